/*
 * Finds the confirm dialog's two ButtonLine views under a LinearLayout root and exposes them as
 * final fields. inflate creates the layout without a parent and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;

/**
 * Holds the two buttons of the confirm dialog; its texts are fixed in the layout.
 */
public final class ConfirmDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonLine cancelButton;

  @NonNull
  public final ButtonLine confirmButton;

  private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull ButtonLine cancelButton,
      @NonNull ButtonLine confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_confirm, null, false));
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // The cancel button is looked up first, so when both buttons are absent the error names
    // cancel_button.
    missingId: {
      id = R.id.cancel_button;
      ButtonLine cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ButtonLine confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing button is reported before a wrong root
      // type could raise ClassCastException.
      return new ConfirmDialogBinding((LinearLayout) rootView, cancelButton, confirmButton);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
