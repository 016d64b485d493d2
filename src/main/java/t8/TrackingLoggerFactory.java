/*
 * Supplies TrackingLogger by resolving a FirebaseAnalytics instance from its provider and passing
 * it to AppModule, which wraps it in a new logger.
 */
package t8;

import app.analytics.tracking.TrackingLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingLoggerFactory implements Factory<TrackingLogger> {
    private final AppModule module;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private TrackingLoggerFactory(AppModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.module = module;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public TrackingLogger get() {
        // The analytics instance is fetched anew on each call before the module builds the logger,
        // and a null logger throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideTrackingLogger(firebaseAnalyticsProvider.get()));
    }

    public static TrackingLoggerFactory create(AppModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new TrackingLoggerFactory(module, firebaseAnalyticsProvider);
    }
}
