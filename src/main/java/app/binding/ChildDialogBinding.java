/*
 * Looks up the child-born dialog's three required views once and keeps them in final fields, so
 * callers use typed fields instead of repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;
import nl.ralretra.prenatal.ui.views.ChildrenView;

/**
 * Holds the views of the child-born dialog: the child row and its two buttons.
 */
public final class ChildDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonLine cancelButton;

  @NonNull
  public final ChildrenView childSelector;

  @NonNull
  public final ButtonLine confirmButton;

  private ChildDialogBinding(@NonNull LinearLayout rootView, @NonNull ButtonLine cancelButton,
      @NonNull ChildrenView childSelector, @NonNull ButtonLine confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.childSelector = childSelector;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped, because there is no container
    // to build layout params for.
    return bind(inflater.inflate(R.layout.dialog_child, null, false));
  }

  @NonNull
  public static ChildDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to that view. The error
    // below therefore names the first missing view in lookup order: cancel, then selector, then
    // confirm.
    missingId: {
      id = R.id.cancel_button;
      ButtonLine cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.child_selector;
      ChildrenView childSelector = ViewBindings.findChildViewById(rootView, id);
      if (childSelector == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ButtonLine confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view error.
      return new ChildDialogBinding((LinearLayout) rootView, cancelButton, childSelector,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
