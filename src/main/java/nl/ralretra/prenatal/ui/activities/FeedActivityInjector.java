/*
 * Static setters that place a tracker and an API service into package-visible fields of a
 * FeedActivity, overwriting any earlier value.
 */
package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import api.ApiService;

public final class FeedActivityInjector {
  public static void injectTracker(final FeedActivity target, final TrackingLogger arg) {
    target.tracker = arg;
  }

  public static void injectApi(final FeedActivity target, final ApiService arg) {
    target.apiService = arg;
  }
}
