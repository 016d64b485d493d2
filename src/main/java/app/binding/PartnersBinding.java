/*
 * Binds the partners layout, which holds a RecyclerView and an included toolbar wrapped in its own
 * ToolbarBinding. inflate loads activity_partners and passes the result to bind, which throws a
 * NullPointerException naming any required view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import nl.ralretra.app.R;
import androidx.viewbinding.ViewBindings;

public final class PartnersBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreViewList;

  @NonNull
  public final ToolbarBinding toolbar;

  private PartnersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView moreViewList,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.moreViewList = moreViewList;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnersBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the missing view; if
    // more_view_list is absent, the toolbar is never looked up.
    missingId: {
      id = R.id.more_view_list;
      RecyclerView moreViewList = ViewBindings.findChildViewById(rootView, id);
      if (moreViewList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to ToolbarBinding.bind; anything thrown there propagates
      // unchanged and does not go through the resource-name message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new PartnersBinding((LinearLayout) rootView, moreViewList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
