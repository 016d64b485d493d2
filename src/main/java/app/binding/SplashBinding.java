/*
 * Inflates and binds the activity_splash layout: a FrameLayout root holding an animation image
 * view and an ErrorView. Both inflate forms inflate detached, optionally attach to parent, then
 * call bind on the new root. bind throws a NullPointerException naming the first missing id, and
 * getRoot hands out the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ErrorView;

public final class SplashBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final ErrorView errorView;

  private SplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView animationView,
      @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.errorView = errorView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, the result is a standalone root. The inflater has
    // no parent layout params to apply to it, and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the returned view the layout's own root,
    // not parent. bind needs that root, because it casts it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.animation;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast requires activity_splash's root to be a FrameLayout and runs after both children
      // are found.
      return new SplashBinding((FrameLayout) rootView, animationView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
