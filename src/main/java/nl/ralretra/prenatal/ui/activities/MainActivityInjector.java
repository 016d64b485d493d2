package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import app.links.LinkHandler;
import app.links.SessionManager2;

/**
 * injectUserRepository takes a LinkHandler and sets the linkHandler field; the tracker goes into
 * eventBus.
 */
public final class MainActivityInjector {
  public static void injectTracker(final MainActivity target, final TrackingLogger arg) {
    target.eventBus = arg;
  }

  public static void injectUserRepository(final MainActivity target, final LinkHandler arg) {
    target.linkHandler = arg;
  }

  public static void injectSession(final MainActivity target, final SessionManager2 arg) {
    target.userManager = arg;
  }
}
