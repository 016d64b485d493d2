package app.perf;

import static org.junit.Assert.*;

import android.app.Activity;
import androidx.core.content.ContextCompat;
import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.session.SessionManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.perf.di.PerfModule;
import torvilin.DaggerPerfComponent;
import torvilin.PerfComponent;

@RunWith(RobolectricTestRunner.class)
public class TmpLibPerfLinesTest {
    @Test
    public void lines() {
        android.app.Application a = RuntimeEnvironment.getApplication();
        FirebaseApp firebaseApp = FirebaseApp.initializeApp(a);
        new PerfInitializer(firebaseApp, StartupTime.now(), ContextCompat.getMainExecutor(a));
        PerfComponent c = DaggerPerfComponent.builder().appModule(new PerfModule(firebaseApp, FirebaseInstallations.getInstance(), () -> null, () -> null)).build();
        FirebasePerformance p = c.getConfigManager();
        assertSame(p, c.getConfigManager());
        assertSame(p, FirebasePerformance.getInstance());
        assertNotNull(ConfigResolver.getInstance().applicationContext);
        assertTrue(SessionManager.getInstance().gaugeCollectionStarted);
        Robolectric.buildActivity(Activity.class).setup();
    }
}
