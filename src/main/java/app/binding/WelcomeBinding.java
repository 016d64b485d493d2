package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binds welcome_name_view, whose root is the welcome text itself.
 */
public final class WelcomeBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private WelcomeBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new WelcomeBinding((TextView) rootView, text);
  }
}
