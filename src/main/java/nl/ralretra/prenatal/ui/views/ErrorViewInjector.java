/*
 * Static setter that assigns a TrackingLogger to an ErrorView's package-visible tracker field from
 * outside that class.
 */
package nl.ralretra.prenatal.ui.views;

import app.analytics.tracking.TrackingLogger;

public final class ErrorViewInjector {
    public static void setTracker(final ErrorView errorView,
                                   final TrackingLogger trackingLogger) {
        errorView.tracker = trackingLogger;
    }
}
