/*
 * Static setters for CalendarLandingView's package-visible fields: analytics is read in the
 * constructor, and navigator is read in the button handlers.
 */
package calendar;

import app.links.LinkHandler;
import app.analytics.tracking.TrackingLogger;

public final class LandingInjector {
    public static void injectAnalytics(CalendarLandingView view, TrackingLogger analytics) {
        view.analytics = analytics;
    }

    public static void injectNavigator(CalendarLandingView view, LinkHandler navigator) {
        view.navigator = navigator;
    }
}
