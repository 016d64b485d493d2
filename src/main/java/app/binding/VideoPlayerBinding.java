/*
 * Inflates and binds the activity_video_player layout: a FrameLayout root holding a Spinner and a
 * VideoView. The inflate forms inflate detached, optionally attach to parent, then pass the new
 * root to bind. bind returns the holder when both views are found, checking the spinner first, and
 * otherwise throws a NullPointerException naming the missing id. getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.Spinner;

public final class VideoPlayerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final VideoView videoView;

  private VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull Spinner spinner,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.videoView = videoView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, this returns a standalone root reached through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout's own root, which bind casts to
    // FrameLayout. Passing parent still lets the inflater give that root parent-suited layout
    // params.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.video_player_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast comes after both lookups, so a missing view is
      // reported first.
      return new VideoPlayerBinding((FrameLayout) rootView, spinner, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
