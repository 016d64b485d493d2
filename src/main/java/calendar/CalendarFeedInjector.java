/*
 * Static setters that assign each collaborator of CalendarFeedView to its package-visible field of
 * the same name. Each call overwrites whatever the field held, and until one runs the field stays
 * null.
 */
package calendar;

import app.links.LinkHandler;
import app.links.SessionManager;
import app.analytics.tracking.TrackingLogger;

import api.ApiService;

/**
 * Field setters for CalendarFeedView; session, navigator and apiService are read during the
 * constructor's first getCalendarFeed.
 */
public final class CalendarFeedInjector {
    /**
     * analytics is read only in updateView, after a feed has loaded for a logged-in user.
     */
    public static void injectAnalytics(CalendarFeedView view, TrackingLogger analytics) {
        view.analytics = analytics;
    }


    public static void injectNavigator(CalendarFeedView view, LinkHandler navigator) {
        view.navigator = navigator;
    }

    public static void injectApiService(CalendarFeedView view, ApiService apiService) {
        view.apiService = apiService;
    }

    public static void injectSession(CalendarFeedView view, SessionManager session) {
        view.session = session;
    }
}
