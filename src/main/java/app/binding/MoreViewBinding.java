/*
 * Inflates or wraps the more_view layout and checks that its more_view_list RecyclerView exists,
 * handing that list to callers through a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import nl.ralretra.app.R;
import androidx.viewbinding.ViewBindings;

public final class MoreViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView moreViewList;

  private MoreViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView moreViewList) {
    this.rootView = rootView;
    this.moreViewList = moreViewList;
  }

  @NonNull
  public static MoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreViewBinding bind(@NonNull View rootView) {
    RecyclerView moreViewList = ViewBindings.findChildViewById(rootView, R.id.more_view_list);
    if (moreViewList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.more_view_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new MoreViewBinding((FrameLayout) rootView, moreViewList);
  }
}
