/*
 * Static setter writing FaqAdapter's package-private analytics field directly.
 */
package app.ui;

import app.analytics.tracking.TrackingLogger;

public final class FaqInjector {
    public static void setAnalytics(FaqAdapter adapter, TrackingLogger analytics) {
        adapter.analytics = analytics;
    }
}
