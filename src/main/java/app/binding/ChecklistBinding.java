/*
 * Connects the checklist screen's view tree to typed fields. Either inflate method builds the tree
 * from R.layout.activity_checklist and passes its root to bind. bind looks up an error view, a
 * recycler view, a spinner and an included toolbar by id. It either returns a binding that holds
 * all four or throws, so every instance it creates has non-null fields.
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
 * Layout binding for file {@code res/layout/activity_checklist.xml}
 */
public final class ChecklistBinding {

    private final LinearLayout root;
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    public final Spinner spinner;

    @SuppressWarnings("unused")
    public final ToolbarBinding toolbar;

    private ChecklistBinding(LinearLayout root, ErrorView errorView, RecyclerView recyclerView, Spinner spinner, ToolbarBinding toolbar) {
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
    public static ChecklistBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("unused")
    public static ChecklistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching happens separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_checklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChecklistBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order, and the first missing view leaves the block with id still
        // holding its id, so later views are never checked. If both the spinner and the toolbar
        // are absent, only checklist_spinner is reported.
        missingId: {
            id = R.id.checklist_error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.checklist_recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.checklist_spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View bindingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bindingToolbar != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(bindingToolbar);
                return new ChecklistBinding((LinearLayout) rootView, errorView, recyclerView, spinner, toolbar);
            }
        }
        // Reached after a break or a missing toolbar. getResourceName turns the numeric id into a
        // readable name, so a missing spinner gives a message ending in id/checklist_spinner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
