/*
 * Static setters that assign LinkHandler and SessionManager to the package-visible fields of
 * CalendarPagerAdapter, which instantiateItem reads for every page.
 */
package calendar;

import app.links.LinkHandler;
import app.links.SessionManager;

public final class CalendarPagerInjector {
    public static void injectNavigator(CalendarPagerAdapter adapter, LinkHandler navigator) {
        adapter.navigator = navigator;
    }

    public static void injectSession(CalendarPagerAdapter adapter, SessionManager session) {
        adapter.session = session;
    }
}
