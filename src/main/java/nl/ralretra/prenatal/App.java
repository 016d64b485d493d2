package nl.ralretra.prenatal;

import android.app.Application;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.di.AppComponentHolder;

import prefs.PreferenceHelper;

public class App  extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    private void initLogging() {
        w9.a_2.i(new CrashReportingTree());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // onCreate can run more than once in a process; logging and injection are set up only the
        // first time, while preferences are set up on every call.
        if(instance == null) {
            instance = this;

            initLogging();

            // Set up component for dependency injection.
            AppComponentHolder.initComponent(this);
        }
        // Preferences are initialised after injection, so injected objects must not read them
        // while being built.
        PreferenceHelper.init(this, "prenatal_prefs");
    }

    // Forwards warnings and errors to Crashlytics.
    private static class CrashReportingTree extends w9.a_2.b_2 {
        @Override
        protected void k(int priority, String tag, String message, Throwable t) {
            // Only warnings and errors reach Crashlytics; lower priorities are dropped.
            if (priority == Log.ERROR || priority == Log.WARN) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.a();
                crashlytics.c(tag + ": " + message);
                crashlytics.d(t);
            }
        }
    }

}
