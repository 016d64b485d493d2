/*
 * ViewPager that ignores touch and passes lifecycle calls out to its pages. disposeAll and
 * reloadAll visit each direct child and call the matching hook on BasePageView or InAppWebView
 * pages.
 */
package nl.ralretra.prenatal.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class UpdatableViewPager extends ViewPager {
    public UpdatableViewPager(@NonNull Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
    }

    public void disposeAll() {
        // Only the children held right now are reached; pages the adapter has not created, or has
        // already removed, get no call.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child instanceof BasePageView) {
                ((BasePageView)child).onPageDetached();
            } else if (child instanceof InAppWebView) {
                ((InAppWebView)child).dispose();
            }
        }
    }

    public void reloadAll(boolean success) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            // Base pages receive the flag and decide for themselves; web pages reload only when it
            // is true.
            if (child instanceof BasePageView) {
                ((BasePageView)child).onRefreshed(success);
            } else if (child instanceof InAppWebView) {
                ((InAppWebView)child).reloadIf(success);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
