/*
 * Binds the feed screen's error view, recycler view, spinner and toolbar to typed fields. inflate
 * builds the tree from R.layout.activity_feed and passes its root to bind. bind checks each id in
 * sequence and returns a fully populated binding, or throws for the first view it cannot find.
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
 * Layout binding for file {@code res/layout/activity_feed.xml}
 */
public final class FeedBinding {

    private final LinearLayout root;
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    public final Spinner spinner;

    @SuppressWarnings("unused")
    public final ToolbarBinding toolbar;

    private FeedBinding(LinearLayout root, ErrorView errorView, RecyclerView recyclerView, Spinner spinner, ToolbarBinding toolbar) {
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
    public static FeedBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is returned detached and without layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("unused")
    public static FeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout parameters here; when attachToParent is true,
        // addView below needs that parent to be non-null.
        View root = inflater.inflate(R.layout.activity_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedBinding bind(View rootView) {
        int id;
        // Only the first missing view is reported. With feed_spinner and toolbar both absent, the
        // break after the spinner lookup leaves id as R.id.feed_spinner.
        missingId: {
            id = R.id.feed_error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.feed_recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.feed_spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View bindingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bindingToolbar != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(bindingToolbar);
                // The cast needs the layout root to be a LinearLayout.
                return new FeedBinding((LinearLayout) rootView, errorView, recyclerView, spinner, toolbar);
            }
        }
        // The message ends with the resource name of the id held at exit, for example
        // id/feed_spinner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
