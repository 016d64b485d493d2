/*
 * Static setters that store an API service and a tracker into package-visible fields of a
 * ForgotPasswordActivity, overwriting any earlier value unchecked.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import api.ApiService;

public final class ForgotPasswordActivityInjector {
  public static void injectApi(final ForgotPasswordActivity target, final ApiService arg) {
    target.apiService = arg;
  }

  public static void injectTracker(final ForgotPasswordActivity target,
      final TrackingLogger arg) {
    target.tracker = arg;
  }
}
