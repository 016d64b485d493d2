/*
 * Runs a Single whose callable is subscribed on m7.RxSchedulers.io() and observed on
 * Schedulers.mainThread(). It then checks that the callable ran off the main looper's thread and
 * that the value was delivered on that thread.
 */
package mainthread;

import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Single;

@RunWith(RobolectricTestRunner.class)
public class SchedulersTest {

    @Test
    public void ioWorkIsObservedOnTheMainLooper() {
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Thread> observer = new AtomicReference<>();
        Single.fromCallable(() -> { worker.set(Thread.currentThread()); return 1; })
                .subscribeOn(m7.RxSchedulers.io())
                .observeOn(Schedulers.mainThread())
                .subscribe(value -> observer.set(Thread.currentThread()));
        // The observer reference is set only when the main looper runs the delivery, so waitUntil
        // idles the looper until then. Without this wait, both reads below could still see null.
        waitUntil(() -> observer.get() != null);
        assertNotEquals(Looper.getMainLooper().getThread(), worker.get());
        assertEquals(Looper.getMainLooper().getThread(), observer.get());
    }
}
