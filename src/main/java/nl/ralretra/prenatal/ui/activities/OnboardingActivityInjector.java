/*
 * One static setter that stores the given tracker in an OnboardingActivity's package-visible
 * tracker field.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;

public final class OnboardingActivityInjector {
  public static void injectTracker(final OnboardingActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }
}
