package app.perf;

import android.content.Context;

import com.google.firebase.perf.application.a_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

import firebase.AppInstance;
import firebase.StartupInfo;

public class PerfInitializer {

    /**
     * Wiring order matters: the config resolver and app state monitor get the context before the
     * start trace and gauge collection run.
     */
    public PerfInitializer(AppInstance firebaseApp, StartupInfo firebaseRemoteConfig, Executor executor) {
        final Context context = firebaseApp.getContext();

        // Inject context dependency
        com.google.firebase.perf.config.a_2.g().O(context);

        // Inject into AppStateMonitor
        final a_2 appStateMonitor = a_2.b();
        appStateMonitor.i(context);
        appStateMonitor.j(new AppStateListener());

        // Inject into AppStartTrace
        if(firebaseRemoteConfig != null) {
            final AppStartTrace appStartTrace = AppStartTrace.n();
            appStartTrace.y(context);
            // The trace task runs on the given executor, so the constructor does not wait for it.
            executor.execute(new AppStartTrace.c_2(appStartTrace));
        }

        // Initialize data collection services
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
