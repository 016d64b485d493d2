/*
 * Tests ChecklistRepository through its callback-based load. It uses a new instance under the
 * FreshStart rule, so no list is cached from earlier tests. The static load helper blocks the test
 * thread with waitUntil until either callback has stored its argument. A caller tells success from
 * failure by the type of the returned object. The test shows three things: a check made while
 * logged out is not kept, it does not appear after logging in, and an unknown category id comes
 * back through onError.
 */
package app.repository;

import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import nl.ralretra.prenatal.pojo.ShoppingListCategory;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;

/** The login gate and the unknown category of the repository (a fresh instance, so no cached lists). */
@RunWith(RobolectricTestRunner.class)
public class ChecklistRepositoryTest {

    private ChecklistRepository repository;

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Before
    public void setUp() {
        repository = new ChecklistRepository();
    }

    /** Loads one category and returns what reaches the callback: the category or the error. */
    public static Object load(ChecklistRepository repository, int categoryId) {
        // Both callbacks write to the same reference, so the result is either a
        // ShoppingListCategory or a Throwable.
        AtomicReference<Object> loaded = new AtomicReference<>();
        repository.load(categoryId, new ChecklistRepository.LoadCallback() {
            @Override
            public void onLoaded(ShoppingListCategory category) {
                loaded.set(category);
            }

            @Override
            public void onError(Throwable throwable) {
                loaded.set(throwable);
            }
        });
        // Polls until a callback has run, so the helper also works when the repository answers on
        // another thread.
        waitUntil(() -> loaded.get() != null);
        return loaded.get();
    }

    private boolean firstItemChecked() {
        // Category 1, first item; the cast fails with ClassCastException if load delivered an
        // error instead.
        return ((ShoppingListCategory) load(repository, 1)).items.get(0).checked;
    }

    @Test
    public void aLoggedOutCheckIsNotKeptAndAnUnknownCategoryIsAnError() {
        repository.checkItem(1, 11);
        assertFalse(firstItemChecked());
        LoginActivityTest.logInDemo();
        // Still unchecked after logInDemo, so the earlier logged-out check was not carried into
        // the logged-in state.
        assertFalse(firstItemChecked());

        // Id 99 has no category, and the repository reports that as a NoSuchElementException
        // through onError.
        assertTrue(load(repository, 99) instanceof NoSuchElementException);
    }
}
