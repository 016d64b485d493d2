/*
 * Binds the detail screen, whose layout holds one included feed item and a toolbar. inflate builds
 * the tree from R.layout.activity_detail and passes its root to bind. bind wraps the feed item in
 * FeedItemBinding and the toolbar in ToolbarBinding, then stores both nested bindings with the
 * LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import nl.ralretra.app.R;

/**
 * Layout binding for file {@code res/layout/activity_detail.xml}
 */
public final class DetailBinding {

    private final LinearLayout root;
    public final FeedItemBinding feedItem;

    @SuppressWarnings("unused")
    public final ToolbarBinding toolbar;

    private DetailBinding(LinearLayout root, FeedItemBinding feedItem, ToolbarBinding toolbar) {
        this.root = root;
        this.feedItem = feedItem;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    @SuppressWarnings("unused")
    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("unused")
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater size the root; attaching is left to addView below.
        View root = inflater.inflate(R.layout.activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailBinding bind(View rootView) {
        int id;
        // The toolbar lookup sits inside the feed_item branch. A missing feed_item breaks out at
        // once. A present feed_item with no toolbar falls off the end of the block with id already
        // set to R.id.toolbar, so both cases reach the same error code.
        missingId: {
            id = R.id.feed_item;
            View bindingFeedItem = ViewBindings.findChildViewById(rootView, id);
            if (bindingFeedItem != null) {
                // FeedItemBinding.bind throws its own missing-view error if any of its six
                // children is absent, before the toolbar is ever looked up.
                FeedItemBinding feedItem = FeedItemBinding.bind(bindingFeedItem);
                id = R.id.toolbar;
                View bindingToolbar = ViewBindings.findChildViewById(rootView, id);
                if (bindingToolbar != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(bindingToolbar);
                    return new DetailBinding((LinearLayout) rootView, feedItem, toolbar);
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
