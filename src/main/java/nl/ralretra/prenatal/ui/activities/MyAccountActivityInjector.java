package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import app.links.SessionManager;

/**
 * Assigns the tracker field directly, and the session into userManager.
 */
public final class MyAccountActivityInjector {
  public static void injectTracker(final MyAccountActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }

  public static void injectSession(final MyAccountActivity target, final SessionManager arg) {
    target.userManager = arg;
  }
}
