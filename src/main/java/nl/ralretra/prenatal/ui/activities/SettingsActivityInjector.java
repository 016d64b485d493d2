/*
 * Static setters that store a tracker, API service and session manager in package-visible fields
 * of a SettingsActivity.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import api.ApiService;
import app.links.SessionManager;

public final class SettingsActivityInjector {
  public static void injectTracker(final SettingsActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }

  public static void injectApi(final SettingsActivity target, final ApiService arg) {
    // The API service is kept in settingsService.
    target.settingsService = arg;
  }

  public static void injectSession(final SettingsActivity target, final SessionManager arg) {
    target.sessionManager = arg;
  }
}
