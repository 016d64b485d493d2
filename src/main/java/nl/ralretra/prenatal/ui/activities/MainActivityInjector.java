/*
 * Static setters that store a tracker, a link handler and a session manager into package-visible
 * fields of a MainActivity.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import app.links.LinkHandler;
import app.links.SessionManager;

/**
 * Assigns the linkHandler and tracker fields directly.
 */
public final class MainActivityInjector {
  public static void injectTracker(final MainActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }

  public static void injectLinkHandler(final MainActivity target, final LinkHandler arg) {
    target.linkHandler = arg;
  }

  /**
   * The session manager is stored in userManager.
   */
  public static void injectSession(final MainActivity target, final SessionManager arg) {
    target.userManager = arg;
  }
}
