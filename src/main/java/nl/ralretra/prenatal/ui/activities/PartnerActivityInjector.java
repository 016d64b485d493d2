/*
 * Static setters, one for each dependency, that write into package-visible fields of a
 * PartnerActivity; each call overwrites the previous value and passes null through unchecked.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import app.links.LinkHandler;
import app.links.SessionManager;

/**
 * Assigns the linkHandler and tracker fields directly, and the session into userManager.
 */
public final class PartnerActivityInjector {
  public static void injectTracker(final PartnerActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }

  public static void injectLinkHandler(final PartnerActivity target, final LinkHandler arg) {
    target.linkHandler = arg;
  }

  public static void injectSession(final PartnerActivity target, final SessionManager arg) {
    target.userManager = arg;
  }
}
