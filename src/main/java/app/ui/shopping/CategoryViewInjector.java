package app.ui.shopping;

import app.analytics.tracking.TrackingLogger;
import app.links.LinkHandler;

/**
 * Sets CategoryView's package-private fields directly, so it must share that package.
 */
public final class CategoryViewInjector {
    public static void setTracker(CategoryView categoryView, TrackingLogger tracker) {
        categoryView.tracker = tracker;
    }

    public static void setNavigator(CategoryView categoryView, LinkHandler navigator) {
        categoryView.navigator = navigator;
    }
}
