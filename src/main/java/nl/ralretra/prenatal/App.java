/*
 * Application subclass whose first onCreate records itself as the static instance. It plants a
 * logging tree that forwards warnings and errors to Crashlytics, starts Firebase and performance
 * monitoring, and builds the dependency-injection component. Preferences are set up on every
 * onCreate, outside the once-only guard.
 */
package nl.ralretra.prenatal;

import android.app.Application;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;

import app.di.AppComponentHolder;
import app.perf.PerfInitializer;
import app.perf.di.PerfModule;

import timber.log.Timber;

import prefs.PreferenceHelper;

import torvilin.DaggerPerfComponent;

public class App  extends Application {

    /**
     * Stays null until onCreate runs, so getInstance before then returns null.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    private void initLogging() {
        Timber.plant(new CrashReportingTree());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The guard keeps logging, Firebase and DI setup to a single run. PreferenceHelper.init
        // below it is not guarded.
        if(instance == null) {
            instance = this;

            initLogging();

            // Start performance monitoring the way Firebase's registrar does: early init, then the
            // component builds FirebasePerformance.
            FirebaseApp firebaseApp = FirebaseApp.initializeApp(this);
            new PerfInitializer(firebaseApp, StartupTime.now(), ContextCompat.getMainExecutor(this));
            // Both lambda providers supply null to PerfModule.
            DaggerPerfComponent.builder().perfModule(new PerfModule(firebaseApp, FirebaseInstallations.getInstance(), () -> null, () -> null)).build().getFirebasePerformance();

            // Set up component for dependency injection.
            AppComponentHolder.initComponent(this);
        }
        PreferenceHelper.init(this, "prenatal_prefs");
    }

    // Forwards warnings and errors to Crashlytics.
    private static class CrashReportingTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Every other priority, such as DEBUG or INFO, is dropped and not sent anywhere.
            if (priority == Log.ERROR || priority == Log.WARN) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                // Each forwarded entry is recorded as "tag: message" alongside the throwable.
                crashlytics.log(tag + ": " + message);
                crashlytics.recordException(t);
            }
        }
    }

}
