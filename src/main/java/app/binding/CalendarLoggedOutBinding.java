/*
 * Binds a LinearLayout panel holding a title, a description, an image and a register button. It
 * has no inflate: CalendarBinding.bind passes in the view it found under calendar_logged_out. Any
 * child missing here throws a NullPointerException from inside that call, naming the id that was
 * not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;

public final class CalendarLoggedOutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonLine registerButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView title;

  private CalendarLoggedOutBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonLine registerButton, @NonNull TextView description, @NonNull ImageView phone,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.description = description;
    this.phone = phone;
    this.title = title;
  }

  /**
   * Unlike CalendarBinding, which keeps its root private, this binding hands out its root. That
   * root is the same view CalendarBinding found under calendar_logged_out.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLoggedOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // calendar_register_button is checked first, then the three logged_out ids in name order. With
    // the button and the title both missing, the message names the button.
    missingId: {
      id = R.id.calendar_register_button;
      ButtonLine registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.logged_out_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logged_out_phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.logged_out_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the panel root to be a LinearLayout and is reached only after all four
      // children are found.
      return new CalendarLoggedOutBinding((LinearLayout) rootView, registerButton, description,
          phone, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
