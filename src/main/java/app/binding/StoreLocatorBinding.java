/*
 * Inflates and binds the activity_store_locator layout: a FrameLayout root holding a search text,
 * an ErrorView, a Spinner and a toolbar. The toolbar is bound through ToolbarBinding rather than
 * held as a view. The inflate forms inflate detached, optionally attach to parent, then call bind
 * on the new root. bind throws a NullPointerException naming the first id it cannot find, and
 * getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ErrorView;
import nl.ralretra.prenatal.ui.views.Spinner;

public final class StoreLocatorBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mapSearch;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Spinner spinner;

  /**
   * This is a nested binding: bind wraps the view found under the toolbar id with
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private StoreLocatorBinding(@NonNull FrameLayout rootView, @NonNull TextView mapSearch,
      @NonNull ErrorView errorView, @NonNull Spinner spinner, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mapSearch = mapSearch;
    this.errorView = errorView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, this returns a standalone root reached through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_locator, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.map_search;
      TextView mapSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapSearch == null) {
        break missingId;
      }

      id = R.id.store_locator_errorview;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.store_locator_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View, because only ToolbarBinding needs its concrete
      // type. It is checked last, so a missing search text, error view or spinner is reported
      // before any toolbar problem.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the null check. Whatever ToolbarBinding.bind throws passes out of
      // this method unchanged, without the missing-id message below.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The cast requires the root to be a FrameLayout and runs after every child, including the
      // toolbar binding, has been built.
      return new StoreLocatorBinding((FrameLayout) rootView, mapSearch, errorView, spinner,
          toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
