/*
 * Static setters that write HomeFeedAdapter's package-private fields directly; session is already
 * read in the adapter's constructor, so setting it later leaves the countdown computed there
 * unchanged.
 */
package app.ui;

import app.analytics.tracking.TrackingLogger;
import app.links.LinkHandler;
import app.links.SessionManager;

public final class HomeFeedAccessor {
    public static void setTracker(HomeFeedAdapter adapter, TrackingLogger tracker) {
        adapter.tracker = tracker;
    }

    public static void setLinkHandler(HomeFeedAdapter adapter, LinkHandler linkHandler) {
        adapter.linkHandler = linkHandler;
    }

    public static void setSession(HomeFeedAdapter adapter, SessionManager session) {
        adapter.session = session;
    }
}
