/*
 * Static setters that store an API service, tracker and session manager into package-visible
 * fields of a ChangePasswordActivity, replacing any earlier value.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import api.ApiService;
import app.links.SessionManager;

public final class ChangePasswordActivityInjector {
  public static void injectApi(final ChangePasswordActivity target, final ApiService arg) {
    target.apiService = arg;
  }

  public static void injectTracker(final ChangePasswordActivity target,
      final TrackingLogger arg) {
    target.tracker = arg;
  }

  public static void injectSession(final ChangePasswordActivity target,
      final SessionManager arg) {
    // The session manager goes into the field userService.
    target.userService = arg;
  }
}
