/*
 * Static setters, one per injected field of MenuView, that assign each dependency directly. They
 * work only because those fields are package-visible rather than private.
 */
package nl.ralretra.prenatal.ui.views;

import app.analytics.tracking.TrackingLogger;
import app.links.LinkHandler;
import app.links.SessionManager;

public final class MenuViewInjector {
    public static void setAnalytics(final MenuView menuView, final TrackingLogger analytics) {
        menuView.analytics = analytics;
    }

    public static void setLinkHandler(final MenuView menuView, final LinkHandler linkHandler) {
        menuView.linkHandler = linkHandler;
    }

    public static void setSession(final MenuView menuView, final SessionManager session) {
        menuView.session = session;
    }

}
