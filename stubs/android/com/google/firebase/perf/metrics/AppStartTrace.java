// Stand-in for Firebase Performance's AppStartTrace (not served here): keeps the context; records no trace.
package com.google.firebase.perf.metrics;

import android.content.Context;

public class AppStartTrace {
    private static final AppStartTrace INSTANCE = new AppStartTrace();

    private Context appContext;

    public static AppStartTrace getInstance() {
        return INSTANCE;
    }

    public synchronized void registerActivityLifecycleCallbacks(Context context) {
        appContext = context.getApplicationContext();
    }

    public static class StartFromBackgroundRunnable implements Runnable {
        private final AppStartTrace trace;

        public StartFromBackgroundRunnable(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
            // Nothing is timed by this stand-in.
        }
    }
}
