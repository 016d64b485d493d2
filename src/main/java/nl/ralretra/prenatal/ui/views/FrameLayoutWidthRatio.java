/*
 * Height follows from width: onMeasure replaces the height spec with an exact size of width times
 * ratioHeight divided by ratioWidth. Both values are read from attributes at construction and
 * changed by setSquare and setRectangle, each of which requests a new layout pass.
 */
package nl.ralretra.prenatal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import nl.ralretra.app.R;

/**
 * Extension of {@link FrameLayout} whose height is based on its width and a width:height ratio
 */
public class FrameLayoutWidthRatio extends FrameLayout {
    private int ratioWidth;
    private int ratioHeight;

    public FrameLayoutWidthRatio(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameLayoutWidthRatio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FrameLayoutWidthRatio, 0, 0);

        // In the layout editor the attributes are ignored and 9 and 16 are used.
        if (isInEditMode()) {
            ratioWidth = 9;
            ratioHeight = 16;
        } else {
            // A missing attribute falls back to 9 or 16.
            ratioWidth  = ta.getInt(R.styleable.FrameLayoutWidthRatio_ratioWidth, 9);
            ratioHeight = ta.getInt(R.styleable.FrameLayoutWidthRatio_ratioHeight, 16);
        }

        ta.recycle();
    }

    public void setSquare() {
        ratioWidth = 1;
        ratioHeight = 1;
        requestLayout();
    }

    public void setRectangle() {
        ratioWidth = 9;
        ratioHeight = 16;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer arithmetic with the multiplication first: with 9 and 16 a width of 900 gives a
        // height of 900 × 16 / 9 = 1600, and the square ratio gives 900; the width spec passes
        // through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * ratioHeight / ratioWidth, MeasureSpec.EXACTLY));
    }
}
