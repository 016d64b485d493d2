/*
 * Binds a single feed item row: a date, image, link line, play button, text and title under a
 * LinearLayout root. bind takes an already inflated view, resolves the six children in order, and
 * returns a binding or throws for the first absent id. DetailBinding.bind calls it on its included
 * feed_item, so a gap here also makes that screen fail to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;
import nl.ralretra.prenatal.ui.views.TFImageView;

public final class FeedItemBinding {

    private final LinearLayout root;
    public final TextView date;
    /**
     * Holds the feed item's main image.
     */
    public final TFImageView image;
    public final ButtonLine link;
    /**
     * Looked up separately from image even though both are TFImageView, so the two need distinct
     * ids in the layout.
     */
    public final TFImageView playButton;
    public final TextView text;
    public final TextView title;

    private FeedItemBinding(LinearLayout root, TextView date, TFImageView image, ButtonLine link, TFImageView playButton, TextView text, TextView title) {
        this.root = root;
        this.date = date;
        this.image = image;
        this.link = link;
        this.playButton = playButton;
        this.text = text;
        this.title = title;
    }

    public static FeedItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The order is date, image, link, play button, text, title. If feed_item_link is
            // missing, id stays on it and the play button, text and title are not checked.
            id = R.id.feed_item_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.feed_item_image;
            TFImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.feed_item_link;
            ButtonLine link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }
            id = R.id.feed_item_playbutton;
            TFImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.feed_item_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.feed_item_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // Returned only once the title, the sixth lookup, is found; the root must be a
                // LinearLayout.
                return new FeedItemBinding((LinearLayout) rootView, date, image, link, playButton, text, title);
            }
        }
        // id names the first view that was not found, turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
