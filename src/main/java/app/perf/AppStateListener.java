package app.perf;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.application.AppStateMonitor;

/**
 * Listener handed to the app state monitor; its callback only forces the FirebasePerformance
 * singleton into existence.
 */
public final class AppStateListener implements AppStateMonitor.AppColdStartCallback {
    @Override
    public void onAppColdStart() {
        FirebasePerformance.getInstance();
    }
}
