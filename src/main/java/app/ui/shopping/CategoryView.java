/*
 * Shows one shopping-list category as an image and caption in a grid cell. After bind sets the
 * text, the image and the click handler, a click logs a tracking event. It then either opens the
 * category's shop link or starts ChecklistActivity for that category. setGridPosition sizes the
 * view to half the screen width and places it in a given GridLayout column and row.
 */
package app.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.CategoryItemBinding;
import app.di.AppComponentHolder;
import app.links.LinkHandler;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.pojo.ShoppingListCategory;
import nl.ralretra.prenatal.ui.checklist.ChecklistActivity;

public class CategoryView extends LinearLayout {

	/**
	 * Package-private so CategoryViewInjector can assign them; both are null until injection in
	 * initView runs.
	 */
	LinkHandler navigator;
	TrackingLogger tracker;
	private CategoryItemBinding binding;

	public CategoryView(Context context) {
		this(context, null);
	}

	public CategoryView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		// Inflates the layout straight into this view (attach is true) and then injects, so
		// tracker and navigator are set before any click can arrive.
		binding = CategoryItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
		AppComponentHolder.getComponent().inject(this);
	}

	private void onCategoryClick(ShoppingListCategory shoppingListCategory, String lvl2, View v) {
		tracker.track(new NavEvent.MenuEvent.CheckListLvl2Event(shoppingListCategory.name, lvl2));
		// A category with null or empty items has no checklist to show, so it opens shopUrl as an
		// internal link; otherwise the checklist screen opens for the category id.
		if (shoppingListCategory.items == null || shoppingListCategory.items.isEmpty()) {
			Link link = new Link();
			link.type = "Internal";
			link.path = shoppingListCategory.shopUrl;
			navigator.handleLink(link, getContext());
		} else {
			Intent intent = new Intent(getContext(), ChecklistActivity.class);
			intent.putExtra("category list id", shoppingListCategory.id);
			getContext().startActivity(intent);
		}
	}

	private void bindClickListener(String lvl2, ShoppingListCategory shoppingListCategory) {
		// Each bind replaces the view's single click listener, so a rebound view acts on the
		// latest category.
		setOnClickListener(v -> onCategoryClick(shoppingListCategory, lvl2, v));
	}

	public void bind(ShoppingListCategory shoppingListCategory, String lvl2) {
		binding.categoryItemText.setText(shoppingListCategory.name);
		binding.categoryItemImage.loadImage(shoppingListCategory.image, R.drawable.placeholder_small_image);
		bindClickListener(lvl2, shoppingListCategory);
	}

	public void setGridPosition(int gridPositionX, int gridPositionY) {
		final Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		final int margin = getContext().getResources().getDimensionPixelSize(R.dimen.grid_padding_halved);
		// Integer halving of the display width less the halved grid padding, e.g. a 1080 px
		// display with a 16 px margin gives 540 - 16 = 524 px.
		final int width = (size.x / 2) - margin;
		// Height adds the shopping item space to the width, e.g. 524 + 40 = 564 px.
		final int height = width + getContext().getResources().getDimensionPixelSize(R.dimen.shopping_item_space);

		GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;

		// Each view occupies exactly one cell and is centered in it.
		layoutParams.columnSpec = GridLayout.spec(gridPositionX, GridLayout.CENTER);
		layoutParams.rowSpec = GridLayout.spec(gridPositionY, GridLayout.CENTER);

		setLayoutParams(layoutParams);
	}
}
