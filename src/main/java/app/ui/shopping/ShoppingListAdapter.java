/*
 * Feeds a RecyclerView with a header image followed by one expandable card per shopping list;
 * adapter position 0 is the header and each later position maps to list index position minus one.
 * Each card shows the list name, an HTML description, an optional share link and a two-column
 * GridLayout of CategoryView tiles. Tapping the name row toggles the grid and stores the state in
 * the list's isExpanded flag, which the next bind restores without animation.
 */
package app.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.CategoryExpandBinding;
import app.binding.ChecklistHeaderBinding;
import app.di.AppComponentHolder;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.ShoppingList;
import nl.ralretra.prenatal.pojo.ShoppingListCategory;

public class ShoppingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Package-private so ShoppingListAdapterInjector can set it; injected in the constructor and
	 * used by both click handlers.
	 */
	TrackingLogger tracker;
	private final Context context;
	/**
	 * Kept by reference, and isExpanded is written back into these items, so expansion state lives
	 * in the data rather than in recycled holders.
	 */
	private final List<ShoppingList> shoppingLists;

	ShoppingListAdapter(Context context, List<ShoppingList> shoppingLists) {
		this.context = context;
		this.shoppingLists = shoppingLists;
		AppComponentHolder.getComponent().inject(this);
	}

	private void bindCategory(final CategoryViewHolder viewHolder, int position) {
		// position is already the list index, because onBindViewHolder subtracts the header slot
		// before calling.
		final ShoppingList shoppingList = shoppingLists.get(position);

		viewHolder.binding.categoryItemTitle.setText(shoppingList.name);
		viewHolder.binding.categoryItemText.setText(Html.fromHtml(shoppingList.description));

		// A null or empty shareUrl hides the link; holders are recycled, so the other branch must
		// set VISIBLE again.
		if (TextUtils.isEmpty(shoppingList.shareUrl)) {
			viewHolder.binding.categoryItemLink.setVisibility(View.GONE);
		} else {
			viewHolder.binding.categoryItemLink.setText(context.getString(R.string.shoppinglist_share_prefix) + " " + shoppingList.name);
			viewHolder.binding.categoryItemLink.setOnClickListener(view -> shareList(viewHolder, shoppingList, view));
			viewHolder.binding.categoryItemLink.setVisibility(View.VISIBLE);
		}

		viewHolder.binding.categoryExpandName.setText(shoppingList.name);
		viewHolder.binding.categoryExpandNameContainer.setOnClickListener(view -> toggleExpand(viewHolder, shoppingList, view));
		// The tile grid is rebuilt from scratch on every bind, whether or not the card is
		// expanded.
		populateCategories(viewHolder.binding.categoryExpandList, shoppingList.categories, shoppingList.name);

		// Restores the saved state without animation: expanded shows the grid with the arrow at 90
		// degrees, collapsed hides it with the arrow at 0, which undoes any rotation left over
		// from a recycled holder.
		if (shoppingList.isExpanded) {
			viewHolder.binding.categoryExpandList.setVisibility(View.VISIBLE);
			resetArrow(viewHolder.binding.categoryExpandArrow);
			shoppingList.isExpanded = true;
		} else {
			viewHolder.binding.categoryExpandList.setVisibility(View.GONE);
			viewHolder.binding.categoryExpandArrow.animate().setDuration(0).rotation(0).start();
			shoppingList.isExpanded = false;
		}
	}

	private void bindHeader(HeaderViewHolder headerViewHolder) {
		headerViewHolder.binding.headerImage.loadImage(Config.getInstance().keys.shoppingListImage, R.drawable.placeholder_image);
	}

	private String toStringOrEmpty(CharSequence text) {
		return text != null ? text.toString() : "";
	}

	private void shareList(final CategoryViewHolder viewHolder, ShoppingList shoppingList, View v) {
		tracker.track(new NavEvent.MenuEvent.ChecklistEvent(toStringOrEmpty(viewHolder.binding.categoryItemLink.getText())));

		// Hands shareUrl as plain text to an activity that handles ACTION_SEND, started from the
		// adapter's context.
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, shoppingList.shareUrl);
		sendIntent.setType("text/plain");
		context.startActivity(sendIntent);
	}

	private void toggleExpand(final CategoryViewHolder viewHolder, ShoppingList shoppingList, View v) {
		tracker.track(new NavEvent.MenuEvent.ChecklistEvent(toStringOrEmpty(viewHolder.binding.categoryExpandName.getText())));
		// The grid's current visibility, not isExpanded, decides the direction; both are then set
		// to match.
		if (viewHolder.binding.categoryExpandList.getVisibility() == View.GONE) {
			viewHolder.binding.categoryExpandList.setVisibility(View.VISIBLE);
			shoppingList.isExpanded = true;
			rotateArrow(true, viewHolder.binding.categoryExpandArrow);
		} else {
			viewHolder.binding.categoryExpandList.setVisibility(View.GONE);
			shoppingList.isExpanded = false;
			rotateArrow(false, viewHolder.binding.categoryExpandArrow);
		}
	}

	/**
	 * Rotates to 90 degrees when expanding and back to 0 when collapsing, over the platform's
	 * short animation time with deceleration.
	 */
	private void rotateArrow(boolean expand, View arrowImageView) {
		if (expand) {
			arrowImageView.animate().rotation(90)
					.setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime))
					.setInterpolator(new DecelerateInterpolator())
					.start();
		} else {
			arrowImageView.animate().rotation(0)
					.setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime))
					.setInterpolator(new DecelerateInterpolator())
					.start();
		}
	}

	/**
	 * ImageView always starts with rotation = 0. This method is used to set rotation to 90, without animation duration.
	 */
	private void resetArrow(View arrowImageView) {
		arrowImageView.animate().setDuration(0).rotation(90).start();
	}

	/**
	 * Row count is size / 2 + 1, so 5 categories give 3 rows and 4 categories also give 3, leaving
	 * one spare; a null category list would throw at size().
	 */
	private void populateCategories(GridLayout gridLayout, List<ShoppingListCategory> shoppingListCategories, String lvl2) {
		// Clear the list.
		gridLayout.removeAllViews();
		// Calculate the size we need.
		gridLayout.setRowCount((shoppingListCategories.size() / 2) + 1);
		// Add all items to the list.
		int gridPositionX = 0;
		int gridPositionY = 0;
		for (ShoppingListCategory shoppingListCategory : shoppingListCategories) {
			CategoryView categoryView = new CategoryView(context);
			// Wraps to the next row once two columns are filled, so 5 categories land at (0,0),
			// (1,0), (0,1), (1,1), (0,2).
			if (gridPositionX == 2) {
				gridPositionX = 0;
				gridPositionY++;
			}

			// The layout params are set before addView, so the view joins the grid already
			// carrying its cell and size.
			categoryView.setGridPosition(gridPositionX, gridPositionY);
			categoryView.bind(shoppingListCategory, lvl2);
			gridLayout.addView(categoryView);
			gridPositionX++;
		}
	}

	/**
	 * A null list still yields 1, so only the header row is shown.
	 */
	@Override
	public int getItemCount() {
		// +1 for header.
		return shoppingLists != null ? shoppingLists.size() + 1 : 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 0 is the header and 1 is a list card; onCreateViewHolder relies on these same two
		// values.
		if (position == 0) {
			return 0;
		}
		return 1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof HeaderViewHolder) {
			bindHeader((HeaderViewHolder) viewHolder);
		} else if (viewHolder instanceof CategoryViewHolder) {
			// Shopping list adapter position starts at 1, so deduct it to the actual position.
			bindCategory((CategoryViewHolder) viewHolder, position - 1);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 0) {
			return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.checklist_header, parent, false));
		}
		return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shoppinglist_category, parent, false));
	}

	static class HeaderViewHolder extends RecyclerView.ViewHolder {
		ChecklistHeaderBinding binding;

		HeaderViewHolder(View itemView) {
			super(itemView);
			binding = ChecklistHeaderBinding.bind(itemView);
		}
	}

	/**
	 * Holds the card's binding, bound once at creation and reused across every later bind.
	 */
	static class CategoryViewHolder extends RecyclerView.ViewHolder {
		CategoryExpandBinding binding;

		CategoryViewHolder(View itemView) {
			super(itemView);
			binding = CategoryExpandBinding.bind(itemView);
		}
	}
}
