/*
 * Loading overlay: a default-style ProgressBar centred in a FrameLayout that consumes taps.
 */
package nl.ralretra.prenatal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Spinner extends FrameLayout {
    public Spinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);

        // Keeps the bar at its natural size, centred in the frame.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        this.addView(bar, params);
        // Because it is clickable, the frame takes taps, so views beneath do not get them while it
        // shows.
        setClickable(true);
    }
}
