/*
 * Binds an already inflated item row to its seven child views: an image inside a width-ratio
 * frame, a play button, a title, a text, a link button and a divider. Callers inflate the row
 * themselves and pass its root to bind. bind checks the children one by one in a fixed order and
 * constructs the holder only when every lookup has returned a view; otherwise it throws a
 * NullPointerException naming the first id not found.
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
import nl.ralretra.prenatal.ui.views.FrameLayoutWidthRatio;
import nl.ralretra.prenatal.ui.views.TFImageView;

public final class CalendarItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TFImageView image;

  /**
   * This is the frame that holds image. Both are looked up separately, so each must carry its own
   * id.
   */
  @NonNull
  public final FrameLayoutWidthRatio imageContainer;

  @NonNull
  public final ButtonLine link;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * It is typed as a plain View, so any view with the item_divider id satisfies the lookup. Unlike
   * the other children, its id does not carry the calendar_item prefix.
   */
  @NonNull
  public final View divider;

  private CalendarItemBinding(@NonNull LinearLayout rootView, @NonNull TFImageView image,
      @NonNull FrameLayoutWidthRatio imageContainer, @NonNull ButtonLine link,
      @NonNull ImageView playButton, @NonNull TextView text, @NonNull TextView title,
      @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.link = link;
    this.playButton = playButton;
    this.text = text;
    this.title = title;
    this.divider = divider;
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in ascending order of id name, ending with item_divider. If both the play
    // button and the divider are missing, the message names calendar_item_playbutton.
    missingId: {
      id = R.id.calendar_item_image;
      TFImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.calendar_item_image_container;
      FrameLayoutWidthRatio imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.calendar_item_link;
      ButtonLine link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.calendar_item_playbutton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.calendar_item_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.calendar_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The row root must be a LinearLayout; this cast is the only check made on the root's type.
      return new CalendarItemBinding((LinearLayout) rootView, image, imageContainer, link,
          playButton, text, title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
