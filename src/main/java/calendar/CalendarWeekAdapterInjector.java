/*
 * Static setters that assign LinkHandler and TrackingLogger to CalendarWeekAdapter's
 * package-visible fields, which its click handlers read for navigation and analytics events.
 */
package calendar;

import app.links.LinkHandler;
import app.analytics.tracking.TrackingLogger;

public final class CalendarWeekAdapterInjector {
    public static void injectAnalytics(CalendarWeekAdapter adapter, TrackingLogger analytics) {
        adapter.analytics = analytics;
    }

    public static void injectNavigator(CalendarWeekAdapter adapter, LinkHandler navigator) {
        adapter.navigator = navigator;
    }
}
