/*
 * Static setters for CalendarWeekView's package-visible session, navigator and analytics fields;
 * trackWeekView reads session and analytics whenever the activity invokes its callback.
 */
package calendar;

import app.links.LinkHandler;
import app.links.SessionManager;
import app.analytics.tracking.TrackingLogger;

public final class CalendarWeekViewInjector {
    public static void injectAnalytics(CalendarWeekView view, TrackingLogger analytics) {
        view.analytics = analytics;
    }

    public static void injectNavigator(CalendarWeekView view, LinkHandler navigator) {
        view.navigator = navigator;
    }

    public static void injectSession(CalendarWeekView view, SessionManager session) {
        view.session = session;
    }
}
