/*
 * Supplies the app-wide objects from the one Application given to the constructor. That
 * Application serves as the Context, the analytics instance is obtained for a Context, and the
 * TrackingLogger wraps an analytics instance, so each method consumes the previous one's result.
 */
package t8;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.tracking.TrackingLogger;

/**
 * The application context and the analytics built on it.
 */
public final class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Context provideContext() {
        return application;
    }

    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    TrackingLogger provideTrackingLogger(FirebaseAnalytics firebaseAnalytics) {
        return new TrackingLogger(firebaseAnalytics);
    }
}
