/*
 * Fetches shopping lists once, keeps them in memory and serves later loads from that copy unless
 * refreshed. load combines the lists with the user's checked item ids and marks the items of one
 * category before delivering it. Every delivery observes on the main thread and is tracked in
 * pending, so cancel stops callbacks that have not yet fired.
 */
package app.repository;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import api.ApiService;
import app.di.AppComponentHolder;
import app.links.SessionManager;
import app.logging.Logger;
import app.rx.disposable.DisposableBag;
import io.reactivex.Single;
import mainthread.Schedulers;

import nl.ralretra.prenatal.pojo.ShoppingList;
import nl.ralretra.prenatal.pojo.ShoppingListCategory;
import nl.ralretra.prenatal.pojo.ShoppingListItem;

/**
 * Shopping lists and the user's checked items; one shared instance, callbacks on the main thread.
 */
public class ChecklistRepository {

    /**
     * These fields are filled by field injection in the constructor, so the component must be set
     * up before any instance is created.
     */
    ApiService apiService;
    SessionManager sessionManager;

    private final DisposableBag pending = new DisposableBag();
    /**
     * Null until the first successful fetch. A failed fetch leaves it null, so the next load sends
     * the request again.
     */
    private List<ShoppingList> shoppingLists;

    public ChecklistRepository() {
        AppComponentHolder.getComponent().inject(this);
    }

    public void loadShoppingLists(Callback callback) {
        deliver(cachedOrFetch(), callback);
    }

    public void refreshShoppingLists(Callback callback) {
        deliver(fetch(), callback);
    }

    /**
     * Delivers the category with the given id, its items checked as the user checked them.
     */
    public void load(int categoryId, LoadCallback callback) {
        // When logged out the checked list is empty, so every item in the category comes back
        // unchecked.
        Single<List<Integer>> checked = sessionManager.isLoggedIn()
                ? apiService.getCheckedItems() : Single.just(Collections.<Integer>emptyList());
        // zip waits for both Singles, and if either fails, onError receives that error.
        // findCategory writes the flags onto the cached item objects, so every holder of the
        // cached lists sees them.
        pending.add(Single.zip(cachedOrFetch(), checked, (lists, ids) -> findCategory(lists, categoryId, ids))
                .observeOn(Schedulers.mainThread())
                .subscribe(callback::onLoaded, callback::onError));
    }

    public void checkItem(int categoryId, int itemId) {
        // Not added to pending, so cancel does not stop it. Failures are only logged, and the
        // cached items keep whatever checked flag they had.
        apiService.checkItem(categoryId, itemId).subscribe(() -> { }, Logger::error);
    }

    public void uncheckItem(int categoryId, int itemId) {
        apiService.uncheckItem(categoryId, itemId).subscribe(() -> { }, Logger::error);
    }

    /**
     * Drops the pending loads and their callbacks.
     */
    public void cancel() {
        pending.clear();
    }

    private Single<List<ShoppingList>> cachedOrFetch() {
        return shoppingLists != null ? Single.just(shoppingLists) : fetch();
    }

    private Single<List<ShoppingList>> fetch() {
        // A refresh replaces the cache only when the new fetch succeeds.
        return apiService.getShoppingLists().doOnSuccess(lists -> shoppingLists = lists);
    }

    private void deliver(Single<List<ShoppingList>> lists, Callback callback) {
        pending.add(lists.observeOn(Schedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onError));
    }

    private static ShoppingListCategory findCategory(List<ShoppingList> lists, int categoryId, List<Integer> checked) {
        for (ShoppingList list : lists) {
            for (ShoppingListCategory category : list.categories) {
                // The first matching category across all lists wins. With checked ids [2, 7] and
                // items 2 and 3, item 2 becomes checked and item 3 unchecked.
                if (category.id == categoryId) {
                    if (category.items != null) {
                        for (ShoppingListItem item : category.items) {
                            item.checked = checked.contains(item.id);
                        }
                    }
                    return category;
                }
            }
        }
        // Thrown inside the zip function, so it reaches the LoadCallback's onError.
        throw new NoSuchElementException("No shopping list category " + categoryId);
    }

    public interface Callback {
        void onSuccess(List<ShoppingList> shoppingLists);

        void onError(Throwable throwable);
    }

    public interface LoadCallback {
        void onLoaded(ShoppingListCategory category);

        void onError(Throwable throwable);
    }
}
