/*
 * The expanding child is always the last child, so the layout needs at least one child before
 * setExpanded or toggle is called. toggle() animates that child's layout height, and when the
 * animation ends it hands off to setExpanded, which restores WRAP_CONTENT and the final
 * visibility.
 */
package nl.ralretra.prenatal.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical layout whose last child opens and closes below the others. toggle() slides it open or
 * shut; isExpanded() tells the state the last slide ended in, so right after toggle() it still
 * gives the state before.
 */
public class ExpandableLayout extends LinearLayout {
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private View getExpandView() {
        return getChildAt(getChildCount() - 1);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        // Cancelling runs the running animation's end listener first, which itself calls
        // setExpanded with the old target. The value passed here is assigned afterwards, so it
        // wins.
        if (animator != null) {
            animator.cancel();
        }
        this.expanded = expanded;
        View expandView = getExpandView();
        expandView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        expandView.setVisibility(expanded ? VISIBLE : GONE);
        expandView.requestLayout();
    }

    public void toggle() {
        if (animator != null) {
            animator.cancel();
        }
        // Read after the cancel above, so a toggle during a running slide reverses that slide's
        // target. For example, a toggle while opening first sets expanded to true through the end
        // listener, then starts closing.
        final boolean open = !expanded;
        final View expandView = getExpandView();
        // Measured at the current width with unbounded height, which gives the child's full height
        // even while it is GONE. Before the first layout, getWidth() is 0.
        expandView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int fullHeight = expandView.getMeasuredHeight();
        // Closing starts from the height currently laid out, so an interrupted opening shrinks
        // from where it stopped.
        animator = open ? ValueAnimator.ofInt(0, fullHeight) : ValueAnimator.ofInt(expandView.getHeight(), 0);
        animator.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        animator.addUpdateListener(animation -> {
            expandView.getLayoutParams().height = (int) animation.getAnimatedValue();
            expandView.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before setExpanded so that its cancel check does not act on the animator
                // that just finished.
                animator = null;
                setExpanded(open);
            }
        });
        // The starting height and visibility are set before start, so the first frame already
        // shows the start height rather than the old layout.
        expandView.getLayoutParams().height = open ? 0 : expandView.getHeight();
        expandView.setVisibility(VISIBLE);
        animator.start();
    }
}
