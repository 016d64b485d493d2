package app.repository;

import static nl.ralretra.prenatal.ui.activities.StoreLocatorActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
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

    @Before
    public void setUp() throws Exception {
        LoginActivityTest.freshStart();
        repository = new ChecklistRepository();
    }

    @After
    public void tearDown() {
        repository.sessionManager.logout();
        StandIn.reset();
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

    private final ChecklistRepository.LoadCallback category = new ChecklistRepository.LoadCallback() {
        @Override
        public void onLoaded(ShoppingListCategory category) {
            result.set(category);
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

    @Test
    public void failuresReachTheErrorCallbacks() {
        StandIn.start().setDown(true);
        repository.loadShoppingLists(lists);
        assertTrue(awaitResult() instanceof IOException);
        repository.load(1, category);
        assertTrue(awaitResult() instanceof IOException);

        StandIn.start().setDown(false);
        repository.refreshShoppingLists(lists);
        assertEquals(2, ((List<?>) awaitResult()).size());
        repository.load(99, category);
        assertTrue(awaitResult() instanceof NoSuchElementException);
    }

    @Test
    public void checksNeedALoginAndCancelDropsPendingCallbacks() {
        repository.checkItem(1, 11);
        repository.load(1, category);
        assertFalse(((ShoppingListCategory) awaitResult()).items.get(0).checked);

        LoginActivityTest.logInDemo();
        repository.load(1, category);
        assertFalse(((ShoppingListCategory) awaitResult()).items.get(0).checked);

        repository.checkItem(1, 11);
        waitUntil(() -> {
            repository.load(1, category);
            return ((ShoppingListCategory) awaitResult()).items.get(0).checked;
        });

        repository.refreshShoppingLists(lists);
        repository.cancel();
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(result.get());
    }
}
