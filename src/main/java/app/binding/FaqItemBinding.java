/*
 * Binds one expandable FAQ entry, rooted at an ExpandableLayout, to its answer text, arrow icon,
 * expand row and question text. There is no inflate method; callers pass an already inflated row
 * to bind. bind resolves the four children in order and either returns a complete binding or
 * throws naming the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ExpandableLayout;

public final class FaqItemBinding {

    private final ExpandableLayout root;
    public final TextView answer;
    public final ImageView arrow;
    public final LinearLayout expand;
    public final TextView question;

    private FaqItemBinding(ExpandableLayout root, TextView answer, ImageView arrow, LinearLayout expand, TextView question) {
        this.root = root;
        this.answer = answer;
        this.arrow = arrow;
        this.expand = expand;
        this.question = question;
    }

    public static FaqItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The order is answer, arrow, expand, question. If the arrow is absent, id stays
            // R.id.faq_arrow and the last two are never looked up.
            id = R.id.faq_answer;
            TextView answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }
            id = R.id.faq_arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.faq_expand;
            LinearLayout expand = ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }
            id = R.id.faq_question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question != null) {
                // The root must be an ExpandableLayout for this cast to succeed.
                return new FaqItemBinding((ExpandableLayout) rootView, answer, arrow, expand, question);
            }
        }
        // Converts the stored id into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
