/*
 * Static setters that fill five package-visible fields of a LoginActivity: two take an ApiService,
 * two a SessionManager and one the tracker.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import api.ApiService;
import app.links.SessionManager;

public final class LoginActivityInjector {
  public static void injectApi(final LoginActivity target, final ApiService arg) {
    target.apiService = arg;
  }

  public static void injectSession(final LoginActivity target, final SessionManager arg) {
    target.userService = arg;
  }

  /**
   * Fills authService, a field separate from apiService, though the caller may pass the same
   * instance to both.
   */
  public static void injectSecondApi(final LoginActivity target, final ApiService arg) {
    target.authService = arg;
  }

  public static void injectTracker(final LoginActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }

  /**
   * A second SessionManager slot, separate from userService.
   */
  public static void injectSecondSession(final LoginActivity target,
      final SessionManager arg) {
    target.sessionService = arg;
  }
}
