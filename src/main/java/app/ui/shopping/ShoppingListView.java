/*
 * Page that loads shopping lists from ChecklistRepository and shows them in a vertical
 * RecyclerView inside the inherited content container. The spinner shows while a request runs.
 * Success installs a new ShoppingListAdapter; failure logs the error and shows the error view,
 * whose retry button repeats the load. A successful page refresh asks the repository for fresh
 * lists and handles the result the same way.
 */
package app.ui.shopping;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.di.AppComponentHolder;
import app.logging.Logger;
import app.repository.ChecklistRepository;

import nl.ralretra.prenatal.pojo.ShoppingList;
import nl.ralretra.prenatal.ui.views.BasePageView;

public class ShoppingListView extends BasePageView {

	/**
	 * Package-private so ShoppingListViewInjector can assign it during injection in the
	 * constructor.
	 */
	ChecklistRepository repository;
	private RecyclerView recyclerView;

	public ShoppingListView(Context context) {
		super(context);
		// Injection and recycler setup must come before getShoppingList, which uses repository at
		// once and sets the adapter on recyclerView when it succeeds.
		AppComponentHolder.getComponent().inject(this);
		setupRecyclerView();
		setupRetryButton();
		getShoppingList();
	}

	private void getShoppingList() {
		spinner.setVisibility(VISIBLE);
		repository.loadShoppingLists(new ChecklistRepository.Callback() {
			@Override
			public void onError(Throwable throwable) {
				Logger.error(throwable);
				// Shows the error view and hides the spinner, leaving the retry button as the way
				// to load again.
				errorView.show();
				spinner.setVisibility(GONE);
			}

			@Override
			public void onSuccess(List<ShoppingList> shoppingLists) {
				// A new adapter is built for each result rather than updating the old one.
				recyclerView.setAdapter(new ShoppingListAdapter(getContext(), shoppingLists));
				spinner.setVisibility(GONE);
			}
		});
	}

	/**
	 * Hides the error view before reloading, so the spinner shows alone while the request runs.
	 */
	private void onTryAgainClick(View v) {
		errorView.hide();
		getShoppingList();
	}

	private void setupRetryButton() {
		errorView.setTryAgainButtonListener(v -> onTryAgainClick(v));
	}

	private void setupRecyclerView() {
		recyclerView = new RecyclerView(getContext());
		recyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		contentContainer.addView(recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
	}

	@Override
	public void onPageDetached() {
		// Detaching the page cancels work started through repository.
		repository.cancel();
	}

	@Override
	public void onRefreshed(boolean successful) {
		super.onRefreshed(successful);

		// Only a successful refresh fetches again; on failure, only the superclass handling runs.
		if (successful) {
			spinner.setVisibility(VISIBLE);

			repository.refreshShoppingLists(new ChecklistRepository.Callback() {
				@Override
				public void onError(Throwable throwable) {
					Logger.error(throwable);
					errorView.show();
					spinner.setVisibility(GONE);

				}

				@Override
				public void onSuccess(List<ShoppingList> shoppingLists) {
					recyclerView.setAdapter(new ShoppingListAdapter(getContext(), shoppingLists));
					spinner.setVisibility(GONE);
				}
			});

		}
	}
}
