/*
 * Static setter that assigns a TrackingLogger to a StoreDialog's package-visible analytics field.
 */
package nl.ralretra.prenatal.ui.views;

import app.analytics.tracking.TrackingLogger;

public final class StoreDialogInjector {
    public static void setAnalytics(final StoreDialog storeDialog,
                                   final TrackingLogger trackingLogger) {
        storeDialog.analytics = trackingLogger;
    }
}
