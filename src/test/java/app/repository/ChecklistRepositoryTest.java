package app.repository;

import static nl.ralretra.prenatal.TestSupport.idleFor;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.pojo.ShoppingList;
import nl.ralretra.prenatal.pojo.ShoppingListCategory;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;

/** Error paths and the login gate of the repository (a fresh instance, so no cached lists). */
@RunWith(RobolectricTestRunner.class)
public class ChecklistRepositoryTest {

    private ChecklistRepository repository;
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Before
    public void setUp() {
        repository = new ChecklistRepository();
    }

    private final ChecklistRepository.Callback lists = new ChecklistRepository.Callback() {
        @Override
        public void onSuccess(List<ShoppingList> shoppingLists) {
            result.set(shoppingLists);
        }

        @Override
        public void onError(Throwable throwable) {
            result.set(throwable);
        }
    };

    private Object awaitResult() {
        waitUntil(() -> result.get() != null);
        return result.getAndSet(null);
    }

    /** Loads one category and returns what reaches the callback: the category or the error. */
    public static Object load(ChecklistRepository repository, int categoryId) {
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
        waitUntil(() -> loaded.get() != null);
        return loaded.get();
    }

    private boolean firstItemChecked() {
        return ((ShoppingListCategory) load(repository, 1)).items.get(0).checked;
    }

    @Test
    public void failuresReachTheErrorCallbacks() {
        StandIn.start().setDown(true);
        repository.loadShoppingLists(lists);
        assertTrue(awaitResult() instanceof IOException);
        assertTrue(load(repository, 1) instanceof IOException);

        StandIn.start().setDown(false);
        repository.refreshShoppingLists(lists);
        assertEquals(2, ((List<?>) awaitResult()).size());
        assertTrue(load(repository, 99) instanceof NoSuchElementException);
    }

    @Test
    public void checksNeedALoginAndCancelDropsPendingCallbacks() {
        repository.checkItem(1, 11);
        assertFalse(firstItemChecked());

        LoginActivityTest.logInDemo();
        assertFalse(firstItemChecked());

        repository.checkItem(1, 11);
        waitUntil(this::firstItemChecked);

        repository.refreshShoppingLists(lists);
        repository.cancel();
        idleFor(500);
        assertNull(result.get());
    }
}
