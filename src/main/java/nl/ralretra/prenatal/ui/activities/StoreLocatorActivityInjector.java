package nl.ralretra.prenatal.ui.activities;

import app.analytics.tracking.TrackingLogger;
import api.ApiService;

public final class StoreLocatorActivityInjector {
  public static void injectTracker(final StoreLocatorActivity target,
      final TrackingLogger arg) {
    // Stores the tracker in StoreLocatorActivity's package-visible field.
    target.tracker = arg;
  }

  /**
   * Stores the API service; onCreate's loadStores uses it right away, so it must be set before
   * then.
   */
  public static void injectApi(final StoreLocatorActivity target, final ApiService arg) {
    target.api = arg;
  }
}
