/*
 * Binds the view_error layout's message text and its try-again button. inflate puts the layout's
 * views straight into parent and binds against parent, so parent serves as the root. bind throws a
 * NullPointerException naming the first of the two ids it cannot find, the error text being
 * checked before the button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;

public final class ErrorBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ButtonLine tryAgainButton;

  private ErrorBinding(@NonNull View rootView, @NonNull TextView errorText,
      @NonNull ButtonLine tryAgainButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.tryAgainButton = tryAgainButton;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; bind(parent) then searches there.
    // This is why no separate root view is returned to callers.
    inflater.inflate(R.layout.view_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      ButtonLine tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // rootView is stored but not exposed, since this binding has no getRoot. Callers already
      // hold parent, which is that root.
      return new ErrorBinding(rootView, errorText, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
