/*
 * Static setters that write ContentAdapter's package-private tracker and link handler fields
 * directly, without going through the constructor's injection.
 */
package app.ui;

import app.analytics.tracking.TrackingLogger;

import app.links.LinkHandler;

public final class ContentAdapterAccessor {
    public static void setTracker(ContentAdapter adapter, TrackingLogger tracker) {
        adapter.tracker = tracker;
    }

    public static void setLinkHandler(ContentAdapter adapter, LinkHandler linkHandler) {
        adapter.linkHandler = linkHandler;
    }

}
