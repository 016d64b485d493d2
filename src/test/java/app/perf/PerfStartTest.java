/*
 * Checks that Firebase Performance is set up by the time the app has started under Robolectric.
 * The check covers three points: the config resolver holds the application context, gauge
 * collection has started, and an instance can be obtained.
 */
package app.perf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerfStartTest {

    @Test
    public void performanceMonitoringStartsWithTheApp() {
        // App.onCreate has run: PerfInitializer wired the library and the component built FirebasePerformance.
        assertNotNull(ConfigResolver.getInstance().applicationContext);
        // This SessionManager is the Firebase Performance session class imported from the library,
        // not the app's own SessionManager.
        assertTrue(SessionManager.getInstance().gaugeCollectionStarted);
        assertNotNull(FirebasePerformance.getInstance());
    }
}
