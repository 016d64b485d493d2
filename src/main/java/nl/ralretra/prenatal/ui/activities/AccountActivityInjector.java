/*
 * Static setters that store a tracker, API service and session manager into package-visible fields
 * of an AccountActivity, with no null check.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import api.ApiService;
import app.links.SessionManager;

public final class AccountActivityInjector {
  public static void injectTracker(final AccountActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }

  public static void injectApi(final AccountActivity target, final ApiService arg) {
    target.userApi = arg;
  }

  public static void injectSession(final AccountActivity target, final SessionManager arg) {
    // The session manager is kept in the field userStore.
    target.userStore = arg;
  }
}
