/*
 * Tests DisposableBag's two ways of disposing. clear disposes what the bag holds but leaves the
 * bag usable. dispose also disposes the bag itself, after which add refuses new items and disposes
 * them at once. Each Disposable comes from subscribing to a new PublishSubject, so its isDisposed
 * state reflects only what the bag did.
 */
package app.rx.disposable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class DisposableBagTest {

    @Test
    public void clearAndDisposeDisposeWhatTheBagHolds() {
        DisposableBag bag = new DisposableBag();
        Disposable first = PublishSubject.create().subscribe();
        bag.add(first);
        bag.clear();
        assertTrue(first.isDisposed());
        // clear does not mark the bag itself disposed, which is why the next add still succeeds.
        assertFalse(bag.isDisposed());

        Disposable second = PublishSubject.create().subscribe();
        // add returns true while the bag is still live.
        assertTrue(bag.add(second));
        bag.dispose();
        assertTrue(second.isDisposed());

        // A disposed bag disposes what is added at once.
        Disposable late = PublishSubject.create().subscribe();
        assertFalse(bag.add(late));
        assertTrue(late.isDisposed());
    }
}
