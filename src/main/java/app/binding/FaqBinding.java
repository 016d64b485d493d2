/*
 * Binds the FAQ screen's list, loading spinner, error view and toolbar to typed fields. inflate
 * builds the tree from R.layout.activity_faq and hands the root to bind. bind resolves each view
 * by id in turn and returns a binding only when all four are present. The field set matches the
 * checklist and feed screens; only the ids differ.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ErrorView;
import nl.ralretra.prenatal.ui.views.Spinner;

/**
 * Layout binding for file {@code res/layout/activity_faq.xml}
 */
public final class FaqBinding {

    private final LinearLayout root;
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    public final Spinner spinner;

    @SuppressWarnings("unused")
    public final ToolbarBinding toolbar;

    private FaqBinding(LinearLayout root, ErrorView errorView, RecyclerView recyclerView, Spinner spinner, ToolbarBinding toolbar) {
        this.root = root;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    @SuppressWarnings("unused")
    public static FaqBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the root is neither attached nor given layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("unused")
    public static FaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind
        // needs. Attaching is done separately and requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FaqBinding bind(View rootView) {
        int id;
        // The order is error view, recycler view, spinner, toolbar, and the first null stops the
        // search. If faq_recyclerview is missing, the spinner and toolbar are not looked at.
        missingId: {
            id = R.id.faq_error;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.faq_recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.faq_spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View bindingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bindingToolbar != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(bindingToolbar);
                // The root must be a LinearLayout for this cast to succeed.
                return new FaqBinding((LinearLayout) rootView, errorView, recyclerView, spinner, toolbar);
            }
        }
        // The failing id is turned into its resource name. A missing toolbar, for example, yields
        // a message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
