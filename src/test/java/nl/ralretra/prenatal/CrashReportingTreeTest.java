/*
 * Logs through Timber at four levels and checks what reaches the shared FirebaseCrashlytics
 * instance. Debug and info leave its logs empty, each warning or error adds one log line carrying
 * the message, and only the error's throwable lands in its exceptions list.
 */
package nl.ralretra.prenatal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTreeTest {

    @Test
    public void onlyWarningsAndErrorsReachCrashlytics() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The instance comes from getInstance() and may hold entries from earlier code, so both
        // lists are cleared first to keep the counts below exact.
        crashlytics.logs.clear();
        crashlytics.exceptions.clear();
        IllegalStateException failure = new IllegalStateException("kapot");

        Timber.d("debug");
        Timber.i("info");
        assertTrue(crashlytics.logs.isEmpty());

        Timber.w("waarschuwing");
        Timber.e(failure, "fout");
        assertEquals(2, crashlytics.logs.size());
        assertTrue(crashlytics.logs.get(0).endsWith(": waarschuwing"));
        assertTrue(crashlytics.logs.get(1).contains(": fout"));
        assertEquals(1, crashlytics.exceptions.size());
        assertEquals(failure, crashlytics.exceptions.get(0));
    }
}
