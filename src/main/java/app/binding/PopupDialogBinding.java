/*
 * Gives typed access to the title, subtitle, description and two ButtonLine buttons of the layout
 * R.layout.dialog. inflate creates the view and hands it to bind; bind can also wrap a view that
 * already exists. Each child is looked up in turn, and the first missing one ends the call with a
 * NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;
import androidx.viewbinding.ViewBindings;

public final class PopupDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupDescription;

  @NonNull
  public final ButtonLine popupNegative;

  @NonNull
  public final ButtonLine popupPositive;

  @NonNull
  public final TextView popupSubtitle;

  @NonNull
  public final TextView popupTitle;

  private PopupDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView popupDescription,
      @NonNull ButtonLine popupNegative, @NonNull ButtonLine popupPositive,
      @NonNull TextView popupSubtitle, @NonNull TextView popupTitle) {
    this.rootView = rootView;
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
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attachToRoot is false gives the root layout parameters but keeps the
    // inflated view as the return value; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the first ID that
    // was not found.
    missingId: {
      id = R.id.popup_description;
      TextView popupDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupDescription == null) {
        break missingId;
      }

      id = R.id.popup_negative;
      // The positive and negative buttons share a type, so a wrong ID here would compile but bind
      // the buttons reversed.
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

      // The root must be a LinearLayout; only this cast checks that, after all five lookups
      // succeed.
      return new PopupDialogBinding((LinearLayout) rootView, popupDescription, popupNegative,
          popupPositive, popupSubtitle, popupTitle);
    }
    // The failing ID is turned into its resource name, for example <package>:id/popup_title, and
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
