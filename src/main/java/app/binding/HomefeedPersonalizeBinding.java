/*
 * Groups the three views of a LinearLayout-rooted layout into one immutable object: a ButtonLine,
 * an ImageView and a TextView. Only bind is offered, so callers pass a tree they inflated
 * themselves. bind resolves the ids in order and throws a NullPointerException naming the first
 * one it cannot find; otherwise it casts the root to LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;

public final class HomefeedPersonalizeBinding {
  private final LinearLayout rootView;

  public final ButtonLine personalizeButton;

  public final ImageView personalizeClose;

  public final TextView personalizeText;

  private HomefeedPersonalizeBinding(LinearLayout rootView,
      ButtonLine personalizeButton, ImageView personalizeClose,
      TextView personalizeText) {
    this.rootView = rootView;
    this.personalizeButton = personalizeButton;
    this.personalizeClose = personalizeClose;
    this.personalizeText = personalizeText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The ids share a homefeed_personalize prefix, while the fields drop it. A view under one of
   * these ids with the wrong class fails at its assignment with a ClassCastException.
   */
  public static HomefeedPersonalizeBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.homefeed_personalize_button;
      ButtonLine personalizeButton = ViewBindings.findChildViewById(rootView, id);
      if (personalizeButton == null) {
        break missingId;
      }

      id = R.id.homefeed_personalize_close;
      ImageView personalizeClose = ViewBindings.findChildViewById(rootView, id);
      if (personalizeClose == null) {
        break missingId;
      }

      id = R.id.homefeed_personalize_text;
      TextView personalizeText = ViewBindings.findChildViewById(rootView, id);
      if (personalizeText == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws a ClassCastException even though all
      // three lookups succeeded.
      return new HomefeedPersonalizeBinding((LinearLayout) rootView, personalizeButton,
          personalizeClose, personalizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first absent view, for example
    // homefeed_personalize_close when the button exists but the close image does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
