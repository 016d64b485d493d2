/*
 * Wraps a LinearLayout row that holds one title TextView. bind returns the binding when
 * faq_header_title is found among the root's children and otherwise throws a NullPointerException
 * that names that id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import nl.ralretra.app.R;

public final class FaqHeaderBinding {

    private final LinearLayout root;
    public final TextView title;

    private FaqHeaderBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static FaqHeaderBinding bind(View rootView) {
        missingId: {
            int id = R.id.faq_header_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new FaqHeaderBinding((LinearLayout) rootView, title);
            }
        }
        // The title is the only lookup, so the missing id can only be faq_header_title and is
        // taken directly.
        int missingId = R.id.faq_header_title;
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
