/*
 * Gives typed access to the views of the activity_login layout through public final fields that
 * are set once. inflate creates the layout and passes its root to bind, and bind can also take a
 * root inflated elsewhere. bind resolves twenty-seven ids in alphabetical order, and the first
 * lookup that returns null ends the work with a NullPointerException naming that id. When every
 * lookup succeeds, the root is cast to CoordinatorLayout, the toolbar view becomes a nested
 * ToolbarBinding, and all results go to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.ralretra.app.R;

public final class LoginBinding {
  /**
   * Returned by getRoot; the cast in bind requires it to be a CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout loginAppbar;

  public final TextView loginError;

  /**
   * Typed as TextView rather than Button, so the view under login_forgot_password_action only has
   * to be some TextView subclass.
   */
  public final TextView loginForgotPasswordAction;

  /**
   * A ConstraintLayout Group, so one visibility change on this field applies to every view it
   * references, as with loginLoadingGroup.
   */
  public final Group loginGroup;

  public final Guideline loginGuidelineEnd;

  public final Guideline loginGuidelineStart;

  /**
   * Each text field comes as two views: the TextInputEditText holds the typed text, while the
   * matching TextInputLayout box carries the hint and error display.
   */
  public final TextInputEditText loginInputEmail;

  public final TextInputLayout loginInputEmailBox;

  public final TextInputEditText loginInputPassword;

  public final TextInputLayout loginInputPasswordBox;

  public final TextView loginLabelRequired;

  public final View loginLoadingBackground;

  public final Group loginLoadingGroup;

  public final ProgressBar loginLoadingSpinner;

  public final Button loginLoginAction;

  public final TextView loginLoginHead;

  public final View loginLoginHeadLine;

  public final Button loginRegisterAction;

  public final TextView loginRegisterBenefitsContent;

  public final TextView loginRegisterBenefitsHead;

  public final TextView loginRegisterHead;

  public final View loginRegisterHeadLine;

  public final TextView loginRegisterSubtitle;

  public final CheckBox loginRememberMeCheck;

  public final ImageView loginRememberMeInfo;

  public final TextView loginRememberMeText;

  /**
   * Holds a nested binding wrapped from the view with id toolbar, not the raw view.
   */
  public final ToolbarBinding toolbar;

  /**
   * Parameters follow the field declaration order and the argument order in bind. Nine of them are
   * TextViews and three are plain Views, so a swapped pair would still compile while silently
   * binding the wrong views.
   */
  private LoginBinding(CoordinatorLayout rootView, AppBarLayout loginAppbar,
      TextView loginError, TextView loginForgotPasswordAction,
      Group loginGroup, Guideline loginGuidelineEnd,
      Guideline loginGuidelineStart, TextInputEditText loginInputEmail,
      TextInputLayout loginInputEmailBox, TextInputEditText loginInputPassword,
      TextInputLayout loginInputPasswordBox, TextView loginLabelRequired,
      View loginLoadingBackground, Group loginLoadingGroup,
      ProgressBar loginLoadingSpinner, Button loginLoginAction,
      TextView loginLoginHead, View loginLoginHeadLine,
      Button loginRegisterAction, TextView loginRegisterBenefitsContent,
      TextView loginRegisterBenefitsHead, TextView loginRegisterHead,
      View loginRegisterHeadLine, TextView loginRegisterSubtitle,
      CheckBox loginRememberMeCheck, ImageView loginRememberMeInfo,
      TextView loginRememberMeText, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loginAppbar = loginAppbar;
    this.loginError = loginError;
    this.loginForgotPasswordAction = loginForgotPasswordAction;
    this.loginGroup = loginGroup;
    this.loginGuidelineEnd = loginGuidelineEnd;
    this.loginGuidelineStart = loginGuidelineStart;
    this.loginInputEmail = loginInputEmail;
    this.loginInputEmailBox = loginInputEmailBox;
    this.loginInputPassword = loginInputPassword;
    this.loginInputPasswordBox = loginInputPasswordBox;
    this.loginLabelRequired = loginLabelRequired;
    this.loginLoadingBackground = loginLoadingBackground;
    this.loginLoadingGroup = loginLoadingGroup;
    this.loginLoadingSpinner = loginLoadingSpinner;
    this.loginLoginAction = loginLoginAction;
    this.loginLoginHead = loginLoginHead;
    this.loginLoginHeadLine = loginLoginHeadLine;
    this.loginRegisterAction = loginRegisterAction;
    this.loginRegisterBenefitsContent = loginRegisterBenefitsContent;
    this.loginRegisterBenefitsHead = loginRegisterBenefitsHead;
    this.loginRegisterHead = loginRegisterHead;
    this.loginRegisterHeadLine = loginRegisterHeadLine;
    this.loginRegisterSubtitle = loginRegisterSubtitle;
    this.loginRememberMeCheck = loginRememberMeCheck;
    this.loginRememberMeInfo = loginRememberMeInfo;
    this.loginRememberMeText = loginRememberMeText;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the root in XML are dropped, and the root is
   * left unattached.
   */
  public static LoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value the layout root rather than parent, so bind always gets the
    // CoordinatorLayout. Attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a CoordinatorLayout and which contains all
   * twenty-seven ids below that root. Nothing is built until the last lookup succeeds.
   */
  public static LoginBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Only the first absent id in this alphabetical order is reported. For example, with
      // login_error and login_remember_me_text both absent, the message names login_error.
      id = R.id.login_appbar;
      // findChildViewById is generic, so each variable's declared type sets the expected class. A
      // view of another class under the id fails at the assignment with a ClassCastException
      // instead of returning null.
      AppBarLayout loginAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loginAppbar == null) {
        break missingId;
      }

      id = R.id.login_error;
      TextView loginError = ViewBindings.findChildViewById(rootView, id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_action;
      TextView loginForgotPasswordAction = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordAction == null) {
        break missingId;
      }

      id = R.id.login_group;
      Group loginGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.login_guideline_end;
      Guideline loginGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (loginGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.login_guideline_start;
      Guideline loginGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (loginGuidelineStart == null) {
        break missingId;
      }

      id = R.id.login_input_email;
      TextInputEditText loginInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginInputEmail == null) {
        break missingId;
      }

      id = R.id.login_input_email_box;
      TextInputLayout loginInputEmailBox = ViewBindings.findChildViewById(rootView, id);
      if (loginInputEmailBox == null) {
        break missingId;
      }

      // The password pair mirrors the email pair above, and both the edit text and its box are
      // required.
      id = R.id.login_input_password;
      TextInputEditText loginInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPassword == null) {
        break missingId;
      }

      id = R.id.login_input_password_box;
      TextInputLayout loginInputPasswordBox = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPasswordBox == null) {
        break missingId;
      }

      id = R.id.login_label_required;
      TextView loginLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (loginLabelRequired == null) {
        break missingId;
      }

      id = R.id.login_loading_background;
      View loginLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingBackground == null) {
        break missingId;
      }

      id = R.id.login_loading_group;
      Group loginLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingGroup == null) {
        break missingId;
      }

      id = R.id.login_loading_spinner;
      ProgressBar loginLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.login_login_action;
      Button loginLoginAction = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginAction == null) {
        break missingId;
      }

      id = R.id.login_login_head;
      TextView loginLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginHead == null) {
        break missingId;
      }

      id = R.id.login_login_head_line;
      View loginLoginHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginHeadLine == null) {
        break missingId;
      }

      id = R.id.login_register_action;
      Button loginRegisterAction = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterAction == null) {
        break missingId;
      }

      id = R.id.login_register_benefits_content;
      TextView loginRegisterBenefitsContent = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterBenefitsContent == null) {
        break missingId;
      }

      id = R.id.login_register_benefits_head;
      TextView loginRegisterBenefitsHead = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterBenefitsHead == null) {
        break missingId;
      }

      id = R.id.login_register_head;
      TextView loginRegisterHead = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterHead == null) {
        break missingId;
      }

      id = R.id.login_register_head_line;
      View loginRegisterHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterHeadLine == null) {
        break missingId;
      }

      id = R.id.login_register_subtitle;
      TextView loginRegisterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterSubtitle == null) {
        break missingId;
      }

      id = R.id.login_remember_me_check;
      CheckBox loginRememberMeCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberMeCheck == null) {
        break missingId;
      }

      id = R.id.login_remember_me_info;
      ImageView loginRememberMeInfo = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberMeInfo == null) {
        break missingId;
      }

      id = R.id.login_remember_me_text;
      TextView loginRememberMeText = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberMeText == null) {
        break missingId;
      }

      // This id has no login prefix and, like login_appbar, is also looked up by
      // ForgotPasswordBinding, so renaming it affects both layouts.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapped binding replaces the raw toolbar view in the constructor call below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // A root of another type gets through every lookup and then fails here with a
      // ClassCastException.
      return new LoginBinding((CoordinatorLayout) rootView, loginAppbar, loginError,
          loginForgotPasswordAction, loginGroup, loginGuidelineEnd, loginGuidelineStart,
          loginInputEmail, loginInputEmailBox, loginInputPassword, loginInputPasswordBox,
          loginLabelRequired, loginLoadingBackground, loginLoadingGroup, loginLoadingSpinner,
          loginLoginAction, loginLoginHead, loginLoginHeadLine, loginRegisterAction,
          loginRegisterBenefitsContent, loginRegisterBenefitsHead, loginRegisterHead,
          loginRegisterHeadLine, loginRegisterSubtitle, loginRememberMeCheck, loginRememberMeInfo,
          loginRememberMeText, binding_toolbar);
    }
    // Reached only through a break, so id names the failed lookup, which getResourceName turns
    // into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
