/*
 * Inflates and binds the store_dialog layout: a LinearLayout holding a location text, seven day
 * texts, an opening-hours deviation text, a title, a subtitle, a description and a positive and a
 * negative ButtonLine. Both inflate forms inflate detached, optionally attach to parent, and pass
 * the new root to bind. bind checks all fourteen ids in a fixed order and builds the holder only
 * when each is found; otherwise it throws a NullPointerException naming the first id missing.
 * getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;

public final class StoreDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapLocation;

  /**
   * This is one of seven day fields covering Monday through Sunday. Each comes from an id of the
   * form map_popup_ followed by the lower-case day name.
   */
  @NonNull
  public final TextView popupFriday;

  @NonNull
  public final TextView popupMonday;

  @NonNull
  public final TextView popupSaturday;

  @NonNull
  public final TextView popupSunday;

  @NonNull
  public final TextView popupThursday;

  @NonNull
  public final TextView popupTuesday;

  @NonNull
  public final TextView popupWednesday;

  /**
   * This text is looked up between the day texts and the popup texts. Its id has neither the map_
   * nor the popup_ prefix.
   */
  @NonNull
  public final TextView openingHoursDeviation;

  @NonNull
  public final TextView popupDescription;

  /**
   * The two buttons are the only ButtonLine fields here; all other children are TextViews.
   */
  @NonNull
  public final ButtonLine popupNegative;

  @NonNull
  public final ButtonLine popupPositive;

  @NonNull
  public final TextView popupSubtitle;

  @NonNull
  public final TextView popupTitle;

  /**
   * Parameters follow the lookup order in bind, not weekday order: Friday, Monday, Saturday,
   * Sunday, Thursday, Tuesday, Wednesday. Since the day parameters share the TextView type,
   * swapping two of them still compiles, so a changed call must match positions carefully.
   */
  private StoreDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mapLocation,
      @NonNull TextView popupFriday, @NonNull TextView popupMonday,
      @NonNull TextView popupSaturday, @NonNull TextView popupSunday,
      @NonNull TextView popupThursday, @NonNull TextView popupTuesday,
      @NonNull TextView popupWednesday, @NonNull TextView openingHoursDeviation,
      @NonNull TextView popupDescription, @NonNull ButtonLine popupNegative,
      @NonNull ButtonLine popupPositive, @NonNull TextView popupSubtitle,
      @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.mapLocation = mapLocation;
    this.popupFriday = popupFriday;
    this.popupMonday = popupMonday;
    this.popupSaturday = popupSaturday;
    this.popupSunday = popupSunday;
    this.popupThursday = popupThursday;
    this.popupTuesday = popupTuesday;
    this.popupWednesday = popupWednesday;
    this.openingHoursDeviation = openingHoursDeviation;
    this.popupDescription = popupDescription;
    this.popupNegative = popupNegative;
    this.popupPositive = popupPositive;
    this.popupSubtitle = popupSubtitle;
    this.popupTitle = popupTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, this returns a standalone root, reached through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the returned view the layout's own root.
    // That root is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.store_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in ascending name order: map_location, then the seven map_popup days
    // alphabetically, then opening_hours_deviation, then the popup_ ids. With popup_negative and
    // popup_title both missing, the message names popup_negative.
    missingId: {
      id = R.id.map_location;
      TextView mapLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.map_popup_friday;
      TextView popupFriday = ViewBindings.findChildViewById(rootView, id);
      if (popupFriday == null) {
        break missingId;
      }

      id = R.id.map_popup_monday;
      TextView popupMonday = ViewBindings.findChildViewById(rootView, id);
      if (popupMonday == null) {
        break missingId;
      }

      id = R.id.map_popup_saturday;
      TextView popupSaturday = ViewBindings.findChildViewById(rootView, id);
      if (popupSaturday == null) {
        break missingId;
      }

      id = R.id.map_popup_sunday;
      TextView popupSunday = ViewBindings.findChildViewById(rootView, id);
      if (popupSunday == null) {
        break missingId;
      }

      id = R.id.map_popup_thursday;
      TextView popupThursday = ViewBindings.findChildViewById(rootView, id);
      if (popupThursday == null) {
        break missingId;
      }

      id = R.id.map_popup_tuesday;
      TextView popupTuesday = ViewBindings.findChildViewById(rootView, id);
      if (popupTuesday == null) {
        break missingId;
      }

      id = R.id.map_popup_wednesday;
      TextView popupWednesday = ViewBindings.findChildViewById(rootView, id);
      if (popupWednesday == null) {
        break missingId;
      }

      id = R.id.opening_hours_deviation;
      TextView openingHoursDeviation = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursDeviation == null) {
        break missingId;
      }

      id = R.id.popup_description;
      TextView popupDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupDescription == null) {
        break missingId;
      }

      id = R.id.popup_negative;
      ButtonLine popupNegative = ViewBindings.findChildViewById(rootView, id);
      if (popupNegative == null) {
        break missingId;
      }

      id = R.id.popup_positive;
      ButtonLine popupPositive = ViewBindings.findChildViewById(rootView, id);
      if (popupPositive == null) {
        break missingId;
      }

      id = R.id.popup_subtitle;
      TextView popupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (popupSubtitle == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // The cast requires the dialog root to be a LinearLayout. It is reached only after all
      // fourteen lookups succeed, so any missing child is reported before a wrong root type.
      return new StoreDialogBinding((LinearLayout) rootView, mapLocation, popupFriday, popupMonday,
          popupSaturday, popupSunday, popupThursday, popupTuesday, popupWednesday,
          openingHoursDeviation, popupDescription, popupNegative, popupPositive, popupSubtitle,
          popupTitle);
    }
    // getResourceName turns the int id back into its full name, in the form
    // package:id/popup_title, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
