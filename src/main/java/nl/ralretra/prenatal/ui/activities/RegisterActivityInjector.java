/*
 * Static setters that store a tracker, API service and session manager in package-visible fields
 * of a RegisterActivity.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import api.ApiService;
import app.links.SessionManager;

public final class RegisterActivityInjector {
  public static void injectTracker(final RegisterActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }

  public static void injectApi(final RegisterActivity target, final ApiService arg) {
    // The API service is kept in authService.
    target.authService = arg;
  }

  public static void injectSession(final RegisterActivity target, final SessionManager arg) {
    target.sessionManager = arg;
  }
}
