package app.perf;

import com.google.firebase.perf.application.a_2;

/**
 * Listener handed to the app state monitor; its callback only forces the PerformanceMonitor
 * singleton into existence.
 */
public final class AppStateListener implements a_2.a_3 {
    @Override
    public void a() {
        PerformanceMonitor.getInstance();
    }
}
