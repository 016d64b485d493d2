package mainthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Single;

@RunWith(RobolectricTestRunner.class)
public class SchedulersTest {

    @Test
    public void ioWorkIsObservedOnTheMainLooper() throws InterruptedException {
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Thread> observer = new AtomicReference<>();
        Single.fromCallable(() -> { worker.set(Thread.currentThread()); return 1; })
                .subscribeOn(m7.a_2.a())
                .observeOn(Schedulers.mainThread())
                .subscribe(value -> observer.set(Thread.currentThread()));
        for (int i = 0; i < 200 && observer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotEquals(Looper.getMainLooper().getThread(), worker.get());
        assertEquals(Looper.getMainLooper().getThread(), observer.get());
    }
}
