/*
 * Binds an already inflated LinearLayout holding a header image and a share button, so callers
 * reach both as typed fields. There is no inflate here: the caller supplies the view, and bind
 * throws a NullPointerException naming the first calendar_header id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;
import nl.ralretra.prenatal.ui.views.TFImageView;

public final class CalendarHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TFImageView headerImage;

  @NonNull
  public final ButtonLine shareButton;

  private CalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TFImageView headerImage, @NonNull ButtonLine shareButton) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.shareButton = shareButton;
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The image is checked before the share button. If both are missing, only
    // calendar_header_imageview appears in the message.
    missingId: {
      id = R.id.calendar_header_imageview;
      TFImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.calendar_header_sharebutton;
      ButtonLine shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both children are found, so a wrong root type shows up
      // as a ClassCastException rather than as the missing-id message.
      return new CalendarHeaderBinding((LinearLayout) rootView, headerImage, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
