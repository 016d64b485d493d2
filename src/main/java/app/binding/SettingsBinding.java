/*
 * Binds the settings screen layout, rooted in a LinearLayout, to an ErrorView, three SwitchCompat
 * views, two FrameLayout containers and a nested ToolbarBinding. The inflate overloads build
 * activity_settings and hand its root to bind. bind resolves every required id in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ErrorView;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding {
  private final LinearLayout rootView;

  public final ErrorView settingsErrorView;

  /**
   * settings_general_header must resolve to a SwitchCompat or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  public final SwitchCompat settingsGeneralHeader;

  public final FrameLayout settingsGeneralHeaderContainer;

  public final SwitchCompat settingsGeneralPush;

  public final SwitchCompat settingsPersonalPush;

  public final FrameLayout settingsPersonalPushContainer;

  public final ToolbarBinding toolbarBinding;

  private SettingsBinding(LinearLayout rootView, ErrorView settingsErrorView,
      SwitchCompat settingsGeneralHeader,
      FrameLayout settingsGeneralHeaderContainer,
      SwitchCompat settingsGeneralPush, SwitchCompat settingsPersonalPush,
      FrameLayout settingsPersonalPushContainer, ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.settingsErrorView = settingsErrorView;
    this.settingsGeneralHeader = settingsGeneralHeader;
    this.settingsGeneralHeaderContainer = settingsGeneralHeaderContainer;
    this.settingsGeneralPush = settingsGeneralPush;
    this.settingsPersonalPush = settingsPersonalPush;
    this.settingsPersonalPushContainer = settingsPersonalPushContainer;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Returns the view that bind received, cast to LinearLayout.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching: the root gets no layout params from a parent, and the caller
   * must add it to a hierarchy.
   */
  public static SettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so inflate returns the layout root that bind needs. When
   * attachToParent is true the root is added by hand, which requires a non-null parent.
   */
  public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, not the root itself, and stop at the first null, so only that
   * id is reported; a view of the wrong class throws ClassCastException at its assignment.
   */
  public static SettingsBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.settings_error_view;
      ErrorView settingsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (settingsErrorView == null) {
        break missingId;
      }

      id = R.id.settings_general_header;
      SwitchCompat settingsGeneralHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsGeneralHeader == null) {
        break missingId;
      }

      id = R.id.settings_general_header_container;
      FrameLayout settingsGeneralHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsGeneralHeaderContainer == null) {
        break missingId;
      }

      id = R.id.settings_general_push;
      SwitchCompat settingsGeneralPush = ViewBindings.findChildViewById(rootView, id);
      if (settingsGeneralPush == null) {
        break missingId;
      }

      id = R.id.settings_personal_push;
      SwitchCompat settingsPersonalPush = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalPush == null) {
        break missingId;
      }

      id = R.id.settings_personal_push_container;
      FrameLayout settingsPersonalPushContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalPushContainer == null) {
        break missingId;
      }

      // The toolbar is looked up last, so ToolbarBinding.bind runs only after the six other views
      // have been found; any exception it throws is not caught here.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      return new SettingsBinding((LinearLayout) rootView, settingsErrorView, settingsGeneralHeader,
          settingsGeneralHeaderContainer, settingsGeneralPush, settingsPersonalPush,
          settingsPersonalPushContainer, toolbarBinding);
    }
    // id names the failed lookup, for example R.id.settings_personal_push if that switch is
    // absent; getResourceName expands it to the full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
