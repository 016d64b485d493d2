package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import app.links.SessionManager2;

/**
 * The tracker goes into eventBus and the session into userManager.
 */
public final class MyAccountActivityInjector {
  public static void injectTracker(final MyAccountActivity target, final TrackingLogger arg) {
    target.eventBus = arg;
  }

  public static void injectSession(final MyAccountActivity target, final SessionManager2 arg) {
    target.userManager = arg;
  }
}
