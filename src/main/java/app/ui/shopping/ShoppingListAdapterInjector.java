/*
 * Sets ShoppingListAdapter's package-private tracker field directly, with no null check.
 */
package app.ui.shopping;

import app.analytics.tracking.TrackingLogger;

public final class ShoppingListAdapterInjector {
    public static void setTracker(ShoppingListAdapter shoppingListAdapter, TrackingLogger tracker) {
        shoppingListAdapter.tracker = tracker;
    }
}
