package torvilin;

import com.google.firebase.perf.FirebasePerformance;

/**
 * Implemented by DaggerPerfComponent, which builds the FirebasePerformance from PerfModule.
 */
public interface PerfComponent {
    FirebasePerformance getFirebasePerformance();
}
