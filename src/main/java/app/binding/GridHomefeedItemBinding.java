/*
 * Wraps an inflated home-feed grid item whose root is a FrameLayoutWidthRatio, looking up its
 * image and text children once so callers reach them as fields; bind either builds the binding or
 * throws naming the view it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.FrameLayoutWidthRatio;
import nl.ralretra.prenatal.ui.views.TFImageView;

public final class GridHomefeedItemBinding {

    private final FrameLayoutWidthRatio root;
    public final FrameLayoutWidthRatio ratioLayout;
    public final TFImageView image;
    public final TextView text;

    private GridHomefeedItemBinding(FrameLayoutWidthRatio root, FrameLayoutWidthRatio ratioLayout, TFImageView image, TextView text) {
        this.root = root;
        this.ratioLayout = ratioLayout;
        this.image = image;
        this.text = text;
    }

    public static GridHomefeedItemBinding bind(View rootView) {
        // The root itself is the ratio layout, so this cast throws ClassCastException for any
        // other root type.
        FrameLayoutWidthRatio ratioLayout = (FrameLayoutWidthRatio) rootView;
        int id;
        // Both failed lookups break to one error path, and id keeps the last id tried. For
        // example, if the image is found but the text is not, the message names homefeed_text.
        missingId: {
            id = R.id.homefeed_image;
            TFImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.homefeed_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // The root and ratioLayout are the same view.
                return new GridHomefeedItemBinding(ratioLayout, ratioLayout, image, text);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
