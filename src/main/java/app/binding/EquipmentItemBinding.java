/*
 * Binds an already created list-item view to typed fields for its arrow, checkbox, texts, expanded
 * and collapsed sections, shopping icon and show button. There is no inflate method, so the caller
 * creates the view elsewhere and passes it to bind. bind looks up each child by ID and stops at
 * the first one that is missing. It treats the root itself as a LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;
import androidx.viewbinding.ViewBindings;

public final class EquipmentItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView equipmentItemArrow;

  @NonNull
  public final CheckBox equipmentItemCheckbox;

  @NonNull
  public final TextView equipmentItemDescription;

  @NonNull
  public final LinearLayout equipmentItemExpanded;

  @NonNull
  public final LinearLayout equipmentItemNotExpanded;

  @NonNull
  public final ImageView equipmentItemShoppingIcon;

  @NonNull
  public final ButtonLine equipmentItemShow;

  @NonNull
  public final TextView equipmentItemTitle;

  /**
   * Refers to the same object as the private root returned by getRoot; bind fills both from the
   * one rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been
   * null-checked there first.
   */
  private EquipmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView equipmentItemArrow, @NonNull CheckBox equipmentItemCheckbox,
      @NonNull TextView equipmentItemDescription, @NonNull LinearLayout equipmentItemExpanded,
      @NonNull LinearLayout equipmentItemNotExpanded, @NonNull ImageView equipmentItemShoppingIcon,
      @NonNull ButtonLine equipmentItemShow, @NonNull TextView equipmentItemTitle,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.equipmentItemArrow = equipmentItemArrow;
    this.equipmentItemCheckbox = equipmentItemCheckbox;
    this.equipmentItemDescription = equipmentItemDescription;
    this.equipmentItemExpanded = equipmentItemExpanded;
    this.equipmentItemNotExpanded = equipmentItemNotExpanded;
    this.equipmentItemShoppingIcon = equipmentItemShoppingIcon;
    this.equipmentItemShow = equipmentItemShow;
    this.equipmentItemTitle = equipmentItemTitle;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, and the children must sit below it; a missing child ID ends
   * in a NullPointerException naming the first ID not found.
   */
  @NonNull
  public static EquipmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return; id then still holds the
    // failing ID for the message.
    missingId: {
      id = R.id.equipment_item_arrow;
      // A child with this ID but an incompatible class fails here with ClassCastException rather
      // than being reported as missing.
      ImageView equipmentItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (equipmentItemArrow == null) {
        break missingId;
      }

      id = R.id.equipment_item_checkbox;
      CheckBox equipmentItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (equipmentItemCheckbox == null) {
        break missingId;
      }

      id = R.id.equipment_item_description;
      TextView equipmentItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (equipmentItemDescription == null) {
        break missingId;
      }

      id = R.id.equipment_item_expanded;
      LinearLayout equipmentItemExpanded = ViewBindings.findChildViewById(rootView, id);
      if (equipmentItemExpanded == null) {
        break missingId;
      }

      id = R.id.equipment_item_not_expanded;
      LinearLayout equipmentItemNotExpanded = ViewBindings.findChildViewById(rootView, id);
      if (equipmentItemNotExpanded == null) {
        break missingId;
      }

      id = R.id.equipment_item_shopping_icon;
      ImageView equipmentItemShoppingIcon = ViewBindings.findChildViewById(rootView, id);
      if (equipmentItemShoppingIcon == null) {
        break missingId;
      }

      id = R.id.equipment_item_show;
      ButtonLine equipmentItemShow = ViewBindings.findChildViewById(rootView, id);
      if (equipmentItemShow == null) {
        break missingId;
      }

      id = R.id.equipment_item_title;
      TextView equipmentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentItemTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView and never returns the root itself.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Passes rootView twice, once as the root and once as rootLayout, so both refer to the same
      // view.
      return new EquipmentItemBinding((LinearLayout) rootView, equipmentItemArrow,
          equipmentItemCheckbox, equipmentItemDescription, equipmentItemExpanded,
          equipmentItemNotExpanded, equipmentItemShoppingIcon, equipmentItemShow,
          equipmentItemTitle, rootLayout);
    }
    // Converts the numeric ID into its full name, of the form package:id/entry, so the exception
    // text names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
