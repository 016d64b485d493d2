package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binds welcome_name_view, whose root is the welcome text itself.
 */
public final class WelcomeBinding {
  @NonNull
  public final TextView text;

  private WelcomeBinding(@NonNull TextView text) {
    this.text = text;
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    return new WelcomeBinding((TextView) rootView);
  }
}
