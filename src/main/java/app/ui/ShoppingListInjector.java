/*
 * Static setters that assign ShoppingListAdapter's package-private dependency fields directly, one
 * setter per field: analytics, navigator, repository and session.
 */
package app.ui;

import app.analytics.tracking.TrackingLogger;
import app.links.LinkHandler;
import app.links.SessionManager;

import app.repository.ChecklistRepository;

public final class ShoppingListInjector {
    public static void setAnalytics(ShoppingListAdapter adapter, TrackingLogger analytics) {
        adapter.analytics = analytics;
    }

    public static void setNavigator(ShoppingListAdapter adapter, LinkHandler navigator) {
        adapter.navigator = navigator;
    }

    public static void setRepository(ShoppingListAdapter adapter, ChecklistRepository repository) {
        adapter.repository = repository;
    }

    public static void setSession(ShoppingListAdapter adapter, SessionManager session) {
        adapter.session = session;
    }
}
