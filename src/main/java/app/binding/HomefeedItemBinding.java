/*
 * Binds a homefeed tile: a width-ratio container, an image and a caption under a FrameLayout root.
 * bind takes an already inflated view, finds the three children by id in a fixed order, and
 * returns a binding or throws naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.FrameLayoutWidthRatio;
import nl.ralretra.prenatal.ui.views.TFImageView;

public final class HomefeedItemBinding {
  private final FrameLayout rootView;

  public final FrameLayoutWidthRatio homefeedContainer;

  public final TFImageView homefeedImage;

  public final TextView homefeedText;

  private HomefeedItemBinding(FrameLayout rootView,
      FrameLayoutWidthRatio homefeedContainer, TFImageView homefeedImage,
      TextView homefeedText) {
    this.rootView = rootView;
    this.homefeedContainer = homefeedContainer;
    this.homefeedImage = homefeedImage;
    this.homefeedText = homefeedText;
  }

  /**
   * Callers pass the tile's root, not a parent, because lookups search only beneath rootView.
   */
  public static HomefeedItemBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.homefeed_container;
      FrameLayoutWidthRatio homefeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (homefeedContainer == null) {
        break missingId;
      }

      // Checked only after the container is found; if the container is missing, this lookup never
      // runs.
      id = R.id.homefeed_image;
      TFImageView homefeedImage = ViewBindings.findChildViewById(rootView, id);
      if (homefeedImage == null) {
        break missingId;
      }

      id = R.id.homefeed_text;
      TextView homefeedText = ViewBindings.findChildViewById(rootView, id);
      if (homefeedText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // FrameLayout.
      return new HomefeedItemBinding((FrameLayout) rootView, homefeedContainer, homefeedImage,
          homefeedText);
    }
    // A missing image, for example, leaves id as R.id.homefeed_image, and the message ends with
    // id/homefeed_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
