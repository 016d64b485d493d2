/*
 * Static setters for SplashActivity's tracker, api and session fields; api and session are read as
 * soon as onCreate calls loadConfig, so they must be set by then.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import api.ApiService;
import app.links.SessionManager;

public final class SplashActivityInjector {
  public static void injectTracker(final SplashActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }

  public static void injectApi(final SplashActivity target, final ApiService arg) {
    target.api = arg;
  }

  public static void injectSession(final SplashActivity target, final SessionManager arg) {
    target.session = arg;
  }
}
