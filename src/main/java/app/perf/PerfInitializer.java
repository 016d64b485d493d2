/*
 * Wires the performance SDK's singletons when constructed, taking the application context from the
 * given FirebaseApp. ConfigResolver gets the context first, then AppStateMonitor gets lifecycle
 * callbacks and an AppStateListener that creates FirebasePerformance on cold start. App-start
 * tracing runs only when a StartupTime is given, and gauge collection starts last.
 */
package app.perf;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class PerfInitializer {

    public PerfInitializer(FirebaseApp firebaseApp, StartupTime startupTime, Executor executor) {
        final Context context = firebaseApp.getApplicationContext();

        // Inject context dependency
        ConfigResolver.getInstance().setApplicationContext(context);

        // Inject into AppStateMonitor
        final AppStateMonitor appStateMonitor = AppStateMonitor.getInstance();
        appStateMonitor.registerActivityLifecycleCallbacks(context);
        // On each cold start the monitor reports, AppStateListener calls
        // FirebasePerformance.getInstance().
        appStateMonitor.registerForAppColdStart(new AppStateListener());

        // Inject into AppStartTrace
        if(startupTime != null) {
            final AppStartTrace appStartTrace = AppStartTrace.getInstance();
            appStartTrace.registerActivityLifecycleCallbacks(context);
            // The start-from-background check is handed to the given executor, so it does not run
            // on the thread building this object.
            executor.execute(new AppStartTrace.StartFromBackgroundRunnable(appStartTrace));
        }

        // Initialize data collection services
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
