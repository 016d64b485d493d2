/*
 * One static setter that stores the given tracker in a ContactActivity's package-visible tracker
 * field.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;

public final class ContactActivityInjector {
  public static void injectTracker(final ContactActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }
}
