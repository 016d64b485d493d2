/*
 * Shows one shopping-list category in a RecyclerView, with an image header at position 0 and one
 * row per item after it, so item index equals adapter position minus one. Each row has a checkbox
 * stored through the repository when the user is logged in, shop links routed through LinkHandler,
 * and an expandable detail section. Expansion state lives on the items as isExpanded, with
 * expandedItem pointing at the item most recently opened. bindItem applies that state instantly,
 * while toggles animate it or force a full rebind.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.pojo.ShoppingListCategory;
import nl.ralretra.prenatal.pojo.ShoppingListItem;
import nl.ralretra.prenatal.ui.views.MessageDialog;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.EquipmentItemBinding;
import app.binding.EquipmentListHeaderBinding;
import app.di.AppComponentHolder;
import app.links.LinkHandler;
import app.links.SessionManager;

import app.repository.ChecklistRepository;

public class ShoppingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // FIELDS
    private final RecyclerView recyclerView;
    private Context context;
    private final ShoppingListCategory category;
    /**
     * Set by expandItem and by bindItem whenever an expanded item is bound. collapseItem leaves it
     * set, so after any expansion the next expand always takes the full-rebind path.
     */
    private ShoppingListItem expandedItem;
    /**
     * These four package-private fields are filled by ShoppingListInjector's setters and read in
     * listeners and during binding, so they must be set before the list is shown.
     */
    SessionManager session;
    ChecklistRepository repository;
    LinkHandler navigator;
    TrackingLogger analytics;

    // INIT

    public ShoppingListAdapter(Context context, ShoppingListCategory category, RecyclerView recyclerView) {
        this.context = context;
        this.category = category;
        this.recyclerView = recyclerView;

        AppComponentHolder.getComponent().inject(this);
    }

    // LISTENERS

    private void onCheckChanged(ShoppingListItem item, ItemViewHolder holder, CompoundButton button, boolean isChecked) {
        // Tracked on every change, including programmatic ones that the isPressed guard below then
        // ignores.
        analytics.track(new NavEvent.MenuEvent.CheckListLvl2Lvl3Event(item.name, "lvl2", "lvl3", isChecked));

        // Only a user press reaches the repository, so setChecked calls from code do not store
        // anything.
        if(button.isPressed()) {
            if(session.isLoggedIn()) {
                int categoryId = category.id;
                int itemId = item.id;
                if(isChecked) {
                    addToList(categoryId, itemId);
                    item.checked = true;
                } else {
                    removeFromList(categoryId, itemId);
                    item.checked = false;
                }
            } else {
                showLoginRequired();
                // Reverts the box the user just ticked, since nothing was stored for a logged-out
                // session.
                holder.binding.equipmentItemCheckbox.setChecked(false);
            }
        }
    }

    private void onShopClick(ShoppingListItem item, View view) {
        analytics.track(new NavEvent.MenuEvent.CheckListLvl2Lvl3ShopEvent(item.name, "lvl2", "lvl3"));
        // The icon path logs an analytics event before opening the shop. The text link in
        // onShopLinkClick opens the same URL without tracking.
        openInternalLink(item.shopUrl);
    }

    private void onShopLinkClick(ShoppingListItem item, View view) {
        openInternalLink(item.shopUrl);
    }

    private void onItemToggle(ItemViewHolder holder, ShoppingListItem item, View view) {
        // The decision rests on the detail view's visibility, not on item.isExpanded.
        if(holder.binding.equipmentItemExpanded.getVisibility() == View.GONE) {
            expandItem(holder, item);
        } else {
            collapseItem(holder, item);
        }
    }

    // INTENTS

    private void openInternalLink(String url) {
        Link link = new Link();
        link.type = "Internal";
        link.path = url;
        // The shop URL goes through LinkHandler as an "Internal" link rather than being opened
        // directly.
        navigator.handleLink(link, context);
    }

    private void openAccountLogin(Dialog dialog) {
        Link accountLink = new Link();
        accountLink.type = "Account";
        navigator.handleLink(accountLink, context);

        // The dialog is dismissed only after the navigation request has been made.
        dialog.dismiss();
    }

    // UI LOGIC

    private void bindHeader(HeaderViewHolder holder) {
        holder.binding.equipmentListHeaderImageView.loadImage(category.image, R.drawable.placeholder_image);
    }

    private void bindItem(ItemViewHolder holder, int position) {
        final ShoppingListItem item = category.items.get(position);
        // Cleared first, because a recycled holder still carries the previous item's listener, and
        // setChecked would fire it with that item and the new state.
        holder.binding.equipmentItemCheckbox.setOnCheckedChangeListener(null);
        holder.binding.equipmentItemCheckbox.setChecked(item.checked);
        holder.binding.equipmentItemCheckbox.setOnCheckedChangeListener((button, isChecked) -> onCheckChanged(item, holder, button, isChecked));
        holder.binding.equipmentItemTitle.setText(item.name);
        holder.binding.equipmentItemDescription.setText(Html.fromHtml(item.description));

        holder.binding.equipmentItemShow.setText(context.getString(R.string.shoppinglist_viewinshop));
        // When the URL cannot be handled, both controls are disabled instead of hidden, so the row
        // layout stays the same.
        if(navigator.canHandleUrl(context, item.shopUrl)) {
            holder.binding.equipmentItemShoppingIcon.setEnabled(true);
            holder.binding.equipmentItemShow.setEnabled(true);
            holder.binding.equipmentItemShoppingIcon.setOnClickListener(v -> onShopClick(item, v));
            holder.binding.equipmentItemShow.setOnClickListener(v -> onShopLinkClick(item, v));
        } else {
            holder.binding.equipmentItemShoppingIcon.setEnabled(false);
            holder.binding.equipmentItemShow.setEnabled(false);
        }

        holder.binding.equipmentItemNotExpanded.setOnClickListener(v -> onItemToggle(holder, item, v));

        // Restores state without animation, so rows rebound by notifyDataSetChanged or by
        // scrolling show the right arrow angle at once.
        if(item.isExpanded) {
            holder.binding.equipmentItemExpanded.setVisibility(View.VISIBLE);
            rotateArrowInstant(holder.binding.equipmentItemArrow);
            item.isExpanded = true;
            expandedItem = item;
        } else {
            holder.binding.equipmentItemExpanded.setVisibility(View.GONE);
            item.isExpanded = false;
            resetArrow(holder.binding.equipmentItemArrow);
        }
    }

    private void expandItem(ItemViewHolder holder, ShoppingListItem item) {
        int position;

        // With no expanded item recorded, only this row changes and its arrow animates. Otherwise
        // the old item is marked closed and every row is rebound so the old one collapses.
        if(expandedItem == null) {
            position = holder.getAdapterPosition();

            holder.binding.equipmentItemExpanded.setVisibility(View.VISIBLE);
            item.isExpanded = true;

            rotateArrow(true, holder.binding.equipmentItemArrow);
        } else {
            expandedItem.isExpanded = false;
            item.isExpanded = true;

            // Read before notifyDataSetChanged. It is the adapter position, header included, which
            // is what smoothScrollToPosition expects.
            position = holder.getAdapterPosition();
            notifyDataSetChanged();
        }

        expandedItem = item;

        // Posted so the scroll runs after the pending layout, and it targets the position captured
        // above.
        recyclerView.post(() -> ShoppingListAdapter.this.scrollTo(position));
    }

    private void collapseItem(ItemViewHolder holder, ShoppingListItem item) {
        holder.binding.equipmentItemExpanded.setVisibility(View.GONE);
        item.isExpanded = false;

        rotateArrow(false, holder.binding.equipmentItemArrow);
    }

    private void scrollTo(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    // LOGIC

    private void rotateArrow(boolean expand, final View arrow) {
        // Turns to 90 degrees when expanding and back to 0 when collapsing, at the platform's
        // short animation duration. These absolute angles match rotateArrowInstant and resetArrow.
        if(expand) {
            arrow.animate().rotation(90).
                    setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime)).
                    setInterpolator(new DecelerateInterpolator()).start();
        } else {
            arrow.animate().rotation(0).
                    setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime)).
                    setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    private void resetArrow(final View arrow) {
        arrow.animate().setDuration(0).rotation(0).start();
    }

    private void rotateArrowInstant(final View arrow) {
        arrow.animate().setDuration(0).rotation(90).start();
    }

    // DIALOGS

    private void showLoginRequired() {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setTitle(context.getString(R.string.general_loginrequired_title));
        builder.setBody(context.getString(R.string.general_loginrequired_message));
        // The primary action sends an "Account" link through LinkHandler and then closes the
        // dialog.
        builder.setPrimary(context.getString(R.string.general_loginrequired_action), dialog -> openAccountLogin(dialog));
        Dialog dialog = builder.create(context);
        dialog.show();
    }

    // DELEGATION

    private void addToList(int categoryId, int itemId) {
        repository.checkItem(categoryId, itemId);
    }

    private void removeFromList(int categoryId, int itemId) {
        repository.uncheckItem(categoryId, itemId);
    }

    // MARK: - RecyclerView.Adapter

    // one header row followed by the category's items
    @Override
    public int getItemCount() {
        // One header row followed by the category's items, or just the header when items is null.
        // For example, 3 items give 4 rows, and position 2 binds item index 1.
        return category.items != null ? 1 + category.items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder);
        } else if(holder instanceof ItemViewHolder) {
            // Subtracts one to skip the header row.
            bindItem((ItemViewHolder) holder, position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.equipment_list_header_image, parent, false)) : new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.equipment_item, parent, false));
    }

    // VIEW HOLDERS

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        EquipmentListHeaderBinding binding;

        HeaderViewHolder(View view) {
            super(view);
            binding = EquipmentListHeaderBinding.bind(view);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        EquipmentItemBinding binding;

        ItemViewHolder(View view) {
            super(view);
            binding = EquipmentItemBinding.bind(view);
        }
    }
}
