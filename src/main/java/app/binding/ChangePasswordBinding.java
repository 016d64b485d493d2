/*
 * Holds typed references to the views of the change-password screen, including two
 * ConstraintLayout Group and Guideline helpers, the app bar and a nested ToolbarBinding. inflate
 * inflates R.layout.activity_change_password and passes the root to bind; bind can also be called
 * on an existing hierarchy. bind resolves the children one by one and builds the binding only
 * after all of them, including the toolbar's nested binding, are present. The first missing ID
 * ends the sequence with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.ralretra.app.R;
import androidx.viewbinding.ViewBindings;

public final class ChangePasswordBinding {
  /**
   * Private and exposed only by getRoot; it holds the view given to bind, cast to
   * CoordinatorLayout in the final return.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button changePasswordAction;

  @NonNull
  public final TextView changePasswordError;

  @NonNull
  public final Guideline changePasswordGuidelineEnd;

  @NonNull
  public final Guideline changePasswordGuidelineStart;

  @NonNull
  public final TextView changePasswordHead;

  @NonNull
  public final View changePasswordHeadLine;

  @NonNull
  public final TextInputEditText changePasswordInputCurrent;

  @NonNull
  public final TextInputLayout changePasswordInputCurrentBox;

  /**
   * A ConstraintLayout Group is a view in its own right, so it is looked up by ID like any other
   * child; these fields give direct access to the group objects themselves.
   */
  @NonNull
  public final Group changePasswordInputGroup;

  @NonNull
  public final TextInputEditText changePasswordInputNew;

  @NonNull
  public final TextInputLayout changePasswordInputNewBox;

  @NonNull
  public final TextInputEditText changePasswordInputRepeat;

  @NonNull
  public final TextInputLayout changePasswordInputRepeatBox;

  @NonNull
  public final TextView changePasswordIntro;

  @NonNull
  public final TextView changePasswordLabelRequired;

  @NonNull
  public final View changePasswordLoadingBackground;

  @NonNull
  public final Group changePasswordLoadingGroup;

  @NonNull
  public final ProgressBar changePasswordLoadingSpinner;

  /**
   * Resolved by its own ID like the other children, separately from the toolbar binding below.
   */
  @NonNull
  public final AppBarLayout loginAppbar;

  /**
   * A nested binding rather than a view; the toolbar's children are reached through this object's
   * own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button changePasswordAction, @NonNull TextView changePasswordError,
      @NonNull Guideline changePasswordGuidelineEnd,
      @NonNull Guideline changePasswordGuidelineStart, @NonNull TextView changePasswordHead,
      @NonNull View changePasswordHeadLine,
      @NonNull TextInputEditText changePasswordInputCurrent,
      @NonNull TextInputLayout changePasswordInputCurrentBox,
      @NonNull Group changePasswordInputGroup, @NonNull TextInputEditText changePasswordInputNew,
      @NonNull TextInputLayout changePasswordInputNewBox,
      @NonNull TextInputEditText changePasswordInputRepeat,
      @NonNull TextInputLayout changePasswordInputRepeatBox,
      @NonNull TextView changePasswordIntro,
      @NonNull TextView changePasswordLabelRequired,
      @NonNull View changePasswordLoadingBackground,
      @NonNull Group changePasswordLoadingGroup,
      @NonNull ProgressBar changePasswordLoadingSpinner, @NonNull AppBarLayout loginAppbar,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.changePasswordAction = changePasswordAction;
    this.changePasswordError = changePasswordError;
    this.changePasswordGuidelineEnd = changePasswordGuidelineEnd;
    this.changePasswordGuidelineStart = changePasswordGuidelineStart;
    this.changePasswordHead = changePasswordHead;
    this.changePasswordHeadLine = changePasswordHeadLine;
    this.changePasswordInputCurrent = changePasswordInputCurrent;
    this.changePasswordInputCurrentBox = changePasswordInputCurrentBox;
    this.changePasswordInputGroup = changePasswordInputGroup;
    this.changePasswordInputNew = changePasswordInputNew;
    this.changePasswordInputNewBox = changePasswordInputNewBox;
    this.changePasswordInputRepeat = changePasswordInputRepeat;
    this.changePasswordInputRepeatBox = changePasswordInputRepeatBox;
    this.changePasswordIntro = changePasswordIntro;
    this.changePasswordLabelRequired = changePasswordLabelRequired;
    this.changePasswordLoadingBackground = changePasswordLoadingBackground;
    this.changePasswordLoadingGroup = changePasswordLoadingGroup;
    this.changePasswordLoadingSpinner = changePasswordLoadingSpinner;
    this.loginAppbar = loginAppbar;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view passed to bind, which the caller shows or adds to a container.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no container layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false supplies layout parameters while
    // keeping the inflated root as the return value; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before binding, so a failed lookup throws after the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Besides the child lookups, the root must be a CoordinatorLayout; only the final cast checks
   * this, after all lookups succeed, so a wrong root type fails with ClassCastException.
   */
  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block past the return, leaving id set to the ID that
    // was not found.
    missingId: {
      id = R.id.change_password_action;
      // findChildViewById returns null only when no descendant has the ID; a view with that ID but
      // an incompatible class fails here with ClassCastException instead.
      Button changePasswordAction = ViewBindings.findChildViewById(rootView, id);
      // The order of checks decides which ID is reported: if both change_password_error and
      // login_appbar are missing, the message names change_password_error, the one checked first.
      if (changePasswordAction == null) {
        break missingId;
      }

      id = R.id.change_password_error;
      TextView changePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordError == null) {
        break missingId;
      }

      id = R.id.change_password_guideline_end;
      Guideline changePasswordGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.change_password_guideline_start;
      Guideline changePasswordGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordGuidelineStart == null) {
        break missingId;
      }

      id = R.id.change_password_head;
      TextView changePasswordHead = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordHead == null) {
        break missingId;
      }

      id = R.id.change_password_head_line;
      View changePasswordHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordHeadLine == null) {
        break missingId;
      }

      id = R.id.change_password_input_current;
      TextInputEditText changePasswordInputCurrent = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInputCurrent == null) {
        break missingId;
      }

      id = R.id.change_password_input_current_box;
      TextInputLayout changePasswordInputCurrentBox = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInputCurrentBox == null) {
        break missingId;
      }

      id = R.id.change_password_input_group;
      Group changePasswordInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInputGroup == null) {
        break missingId;
      }

      id = R.id.change_password_input_new;
      TextInputEditText changePasswordInputNew = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInputNew == null) {
        break missingId;
      }

      id = R.id.change_password_input_new_box;
      TextInputLayout changePasswordInputNewBox = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInputNewBox == null) {
        break missingId;
      }

      id = R.id.change_password_input_repeat;
      TextInputEditText changePasswordInputRepeat = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInputRepeat == null) {
        break missingId;
      }

      id = R.id.change_password_input_repeat_box;
      TextInputLayout changePasswordInputRepeatBox = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInputRepeatBox == null) {
        break missingId;
      }

      id = R.id.change_password_intro;
      TextView changePasswordIntro = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordIntro == null) {
        break missingId;
      }

      id = R.id.change_password_label_required;
      TextView changePasswordLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLabelRequired == null) {
        break missingId;
      }

      id = R.id.change_password_loading_background;
      View changePasswordLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLoadingBackground == null) {
        break missingId;
      }

      id = R.id.change_password_loading_group;
      Group changePasswordLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLoadingGroup == null) {
        break missingId;
      }

      id = R.id.change_password_loading_spinner;
      ProgressBar changePasswordLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.login_appbar;
      AppBarLayout loginAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loginAppbar == null) {
        break missingId;
      }

      // Fetched as a plain View because ToolbarBinding.bind resolves its children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached once the toolbar view exists; any exception from this call propagates as is
      // and bypasses the missingId message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Argument order must mirror the constructor's parameter list; several arguments share a
      // type, such as the three TextInputEditText inputs, so a swap would compile and bind the
      // wrong field.
      return new ChangePasswordBinding((CoordinatorLayout) rootView, changePasswordAction,
          changePasswordError, changePasswordGuidelineEnd, changePasswordGuidelineStart,
          changePasswordHead, changePasswordHeadLine, changePasswordInputCurrent,
          changePasswordInputCurrentBox, changePasswordInputGroup, changePasswordInputNew,
          changePasswordInputNewBox, changePasswordInputRepeat, changePasswordInputRepeatBox,
          changePasswordIntro, changePasswordLabelRequired, changePasswordLoadingBackground,
          changePasswordLoadingGroup, changePasswordLoadingSpinner, loginAppbar, binding_toolbar);
    }
    // Maps the failing numeric ID back to its full name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to recover from a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
