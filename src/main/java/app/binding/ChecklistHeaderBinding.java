/*
 * Binds an already inflated checklist header, a width-ratio frame holding one image view. bind
 * returns the holder when checklist_header_image is found, and otherwise throws a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.FrameLayoutWidthRatio;
import nl.ralretra.prenatal.ui.views.TFImageView;

public final class ChecklistHeaderBinding {
  @NonNull
  private final FrameLayoutWidthRatio rootView;

  @NonNull
  public final TFImageView headerImage;

  private ChecklistHeaderBinding(@NonNull FrameLayoutWidthRatio rootView,
      @NonNull TFImageView headerImage) {
    this.rootView = rootView;
    this.headerImage = headerImage;
  }

  @NonNull
  public static ChecklistHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checklist_header_image;
      TFImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The root must be a FrameLayoutWidthRatio. The cast runs only after the image lookup
      // succeeds, so a missing image is reported first.
      return new ChecklistHeaderBinding((FrameLayoutWidthRatio) rootView, headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
