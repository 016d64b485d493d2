/*
 * One static setter that stores the given tracker in a SocialActivity's package-visible tracker
 * field.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;

public final class SocialActivityInjector {
  public static void injectTracker(final SocialActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }
}
