/*
 * Binds the onboarding layout: inflate loads activity_onboarding and bind resolves five dot views,
 * a ViewPager carousel and two ButtonLine actions into final fields. Both inflate overloads end in
 * bind, so every instance has passed the same lookups; the single-argument form inflates with no
 * parent and no attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;
import androidx.viewbinding.ViewBindings;

public final class OnboardingBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five dots are typed as plain View, so their lookups accept any view class with those ids.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final ViewPager carousel;

  @NonNull
  public final ButtonLine registerButton;

  @NonNull
  public final ButtonLine skipButton;

  private OnboardingBinding(@NonNull LinearLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull View dot4, @NonNull View dot5,
      @NonNull ViewPager carousel, @NonNull ButtonLine registerButton,
      @NonNull ButtonLine skipButton) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.carousel = carousel;
    this.registerButton = registerButton;
    this.skipButton = skipButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added with addView only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is updated before every lookup, so a break leaves it set to the view that returned null;
    // for example, a missing onboard_dot_3 stops the scan there, before the carousel and buttons
    // are tried.
    missingId: {
      id = R.id.onboard_dot_1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.onboard_dot_2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.onboard_dot_3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.onboard_dot_4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.onboard_dot_5;
      View dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.onboarding_carousel;
      ViewPager carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.onboarding_register;
      // The assignment assumes the view with this id is a ButtonLine; any other class throws
      // ClassCastException instead of the missing-view error.
      ButtonLine registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.onboarding_skip;
      ButtonLine skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and it runs only after all eight children have been
      // found.
      return new OnboardingBinding((LinearLayout) rootView, dot1, dot2, dot3, dot4, dot5, carousel,
          registerButton, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
