// Stand-in for Firebase Performance's AppStateMonitor (not served here): tells the cold-start callbacks when the first activity resumes.
package com.google.firebase.perf.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    private final List<AppColdStartCallback> coldStartCallbacks = new ArrayList<>();
    private boolean registered;
    private boolean coldStart = true;

    public interface AppColdStartCallback {
        void onAppColdStart();
    }

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void registerActivityLifecycleCallbacks(Context context) {
        if (!registered && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    public void registerForAppColdStart(AppColdStartCallback callback) {
        synchronized (coldStartCallbacks) {
            coldStartCallbacks.add(callback);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (coldStart) {
            coldStart = false;
            synchronized (coldStartCallbacks) {
                for (AppColdStartCallback callback : coldStartCallbacks) {
                    callback.onAppColdStart();
                }
            }
        }
    }

    /**
     * These do nothing here; the real monitor uses them to track foreground and background state
     * and screen traces.
     */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
