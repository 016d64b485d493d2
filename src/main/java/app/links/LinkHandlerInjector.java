/*
 * Assigns LinkHandler's package-visible dependency fields directly, one static method per field,
 * without going through its constructor.
 */
package app.links;

import app.analytics.tracking.TrackingLogger;

public final class LinkHandlerInjector {
  public static void injectSession(LinkHandler instance,
      SessionManager session) {
    instance.session = session;
  }

  public static void injectAnalytics(LinkHandler instance,
      TrackingLogger analytics) {
    instance.analytics = analytics;
  }
}
