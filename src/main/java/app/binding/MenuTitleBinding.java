/*
 * Checks that a root view contains the menu_title TextView and exposes it as a field; the root
 * must be a LinearLayout or the cast in bind throws.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import nl.ralretra.app.R;
import androidx.viewbinding.ViewBindings;

public final class MenuTitleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuTitle;

  private MenuTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public static MenuTitleBinding bind(@NonNull View rootView) {
    // A null here means no child has this id, and the check below reports it by resource name.
    TextView menuTitle = ViewBindings.findChildViewById(rootView, R.id.menu_title);
    if (menuTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.menu_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MenuTitleBinding((LinearLayout) rootView, menuTitle);
  }
}
