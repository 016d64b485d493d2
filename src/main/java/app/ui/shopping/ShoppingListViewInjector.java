/*
 * Writes a ChecklistRepository straight into ShoppingListView's package-private repository field,
 * without a null check.
 */
package app.ui.shopping;

import app.repository.ChecklistRepository;

public final class ShoppingListViewInjector {
    public static void setRepository(ShoppingListView shoppingListView, ChecklistRepository repository) {
        shoppingListView.repository = repository;
    }
}
