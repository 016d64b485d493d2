/*
 * Gives typed access to the views of the activity_forgot_password layout, so callers never look
 * them up by id themselves. Either inflate method creates the layout and hands its root to bind,
 * or a caller passes a root it already inflated straight to bind. bind resolves the ids one by one
 * in alphabetical order, stops at the first one it cannot find, and turns that id into a
 * NullPointerException. When every lookup succeeds, bind casts the root to CoordinatorLayout,
 * wraps the toolbar view in a ToolbarBinding and builds the single immutable instance through the
 * private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ForgotPasswordBinding {
  /**
   * Root of the bound layout, reachable only through getRoot; the cast in bind guarantees it is a
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final Button forgotPasswordAction;

  public final TextView forgotPasswordError;

  public final Guideline forgotPasswordGuidelineEnd;

  public final Guideline forgotPasswordGuidelineStart;

  public final TextView forgotPasswordHead;

  public final View forgotPasswordHeadLine;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so the views it
   * lists can be shown or hidden together through this one field.
   */
  public final Group forgotPasswordInputGroup;

  public final TextInputEditText forgotPasswordInputEmail;

  public final TextInputLayout forgotPasswordInputEmailBox;

  public final TextView forgotPasswordIntro;

  public final TextView forgotPasswordLabelRequired;

  public final View forgotPasswordLoadingBackground;

  /**
   * Like the input group, this Group lets the loading views be shown or hidden by one visibility
   * change.
   */
  public final Group forgotPasswordLoadingGroup;

  public final ProgressBar forgotPasswordLoadingSpinner;

  public final AppBarLayout loginAppbar;

  /**
   * Holds a nested binding built by ToolbarBinding.bind from the view with id toolbar, not the raw
   * view itself.
   */
  public final ToolbarBinding toolbar;

  /**
   * Parameters must arrive in exactly the order bind passes them, which differs from the field
   * order because the two email views come after the spinner. Several parameters share a type,
   * such as the four TextViews, the two Guidelines and the two Groups, so swapping a pair would
   * still compile but would bind the wrong views.
   */
  private ForgotPasswordBinding(CoordinatorLayout rootView,
      Button forgotPasswordAction, TextView forgotPasswordError,
      Guideline forgotPasswordGuidelineEnd, Guideline forgotPasswordGuidelineStart,
      TextView forgotPasswordHead, View forgotPasswordHeadLine,
      Group forgotPasswordInputGroup, TextView forgotPasswordIntro,
      TextView forgotPasswordLabelRequired, View forgotPasswordLoadingBackground,
      Group forgotPasswordLoadingGroup, ProgressBar forgotPasswordLoadingSpinner,
      TextInputEditText forgotPasswordInputEmail,
      TextInputLayout forgotPasswordInputEmailBox, AppBarLayout loginAppbar,
      ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.forgotPasswordAction = forgotPasswordAction;
    this.forgotPasswordError = forgotPasswordError;
    this.forgotPasswordGuidelineEnd = forgotPasswordGuidelineEnd;
    this.forgotPasswordGuidelineStart = forgotPasswordGuidelineStart;
    this.forgotPasswordHead = forgotPasswordHead;
    this.forgotPasswordHeadLine = forgotPasswordHeadLine;
    this.forgotPasswordInputGroup = forgotPasswordInputGroup;
    this.forgotPasswordIntro = forgotPasswordIntro;
    this.forgotPasswordLabelRequired = forgotPasswordLabelRequired;
    this.forgotPasswordLoadingBackground = forgotPasswordLoadingBackground;
    this.forgotPasswordLoadingGroup = forgotPasswordLoadingGroup;
    this.forgotPasswordLoadingSpinner = forgotPasswordLoadingSpinner;
    this.forgotPasswordInputEmail = forgotPasswordInputEmail;
    this.forgotPasswordInputEmailBox = forgotPasswordInputEmailBox;
    this.loginAppbar = loginAppbar;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout parameters declared on the root in XML are not applied, and the
   * root is attached nowhere.
   */
  public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters even when attachToParent is false. When attachToParent is
   * true, parent must be non-null, or addView throws a NullPointerException.
   */
  public static ForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, so bind always
    // receives the CoordinatorLayout. Attaching is then done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a CoordinatorLayout. Lookups search below
   * rootView, and every one of them must succeed before an instance is built.
   */
  public static ForgotPasswordBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Order decides which error is reported. For example, if both forgot_password_head and
      // toolbar are absent, the exception names only forgot_password_head, because head is checked
      // first.
      id = R.id.forgot_password_action;
      // findChildViewById is generic, so the expected type comes from this variable. A view of
      // another class under this id fails with a ClassCastException here instead of yielding null.
      Button forgotPasswordAction = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordAction == null) {
        break missingId;
      }

      id = R.id.forgot_password_error;
      TextView forgotPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordError == null) {
        break missingId;
      }

      id = R.id.forgot_password_guideline_end;
      Guideline forgotPasswordGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.forgot_password_guideline_start;
      Guideline forgotPasswordGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordGuidelineStart == null) {
        break missingId;
      }

      id = R.id.forgot_password_head;
      TextView forgotPasswordHead = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordHead == null) {
        break missingId;
      }

      id = R.id.forgot_password_head_line;
      View forgotPasswordHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordHeadLine == null) {
        break missingId;
      }

      id = R.id.forgot_password_input_group;
      Group forgotPasswordInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordInputGroup == null) {
        break missingId;
      }

      id = R.id.forgot_password_intro;
      TextView forgotPasswordIntro = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordIntro == null) {
        break missingId;
      }

      id = R.id.forgot_password_label_required;
      TextView forgotPasswordLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLabelRequired == null) {
        break missingId;
      }

      id = R.id.forgot_password_loading_background;
      View forgotPasswordLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLoadingBackground == null) {
        break missingId;
      }

      id = R.id.forgot_password_loading_group;
      Group forgotPasswordLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLoadingGroup == null) {
        break missingId;
      }

      id = R.id.forgot_password_loading_spinner;
      ProgressBar forgotPasswordLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLoadingSpinner == null) {
        break missingId;
      }

      // Both email ids use the shorter forgot_pw prefix, while the fields keep the forgotPassword
      // name.
      id = R.id.forgot_pw_input_email;
      TextInputEditText forgotPasswordInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordInputEmail == null) {
        break missingId;
      }

      id = R.id.forgot_pw_input_email_box;
      TextInputLayout forgotPasswordInputEmailBox = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordInputEmailBox == null) {
        break missingId;
      }

      // This id, like toolbar below, is the same one LoginBinding looks up, so both layouts must
      // declare it.
      id = R.id.login_appbar;
      AppBarLayout loginAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loginAppbar == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and then wrapped, so its own children are reached
      // through binding_toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // A root of any other type passes every lookup and then fails at this cast with a
      // ClassCastException.
      return new ForgotPasswordBinding((CoordinatorLayout) rootView, forgotPasswordAction,
          forgotPasswordError, forgotPasswordGuidelineEnd, forgotPasswordGuidelineStart,
          forgotPasswordHead, forgotPasswordHeadLine, forgotPasswordInputGroup,
          forgotPasswordIntro, forgotPasswordLabelRequired, forgotPasswordLoadingBackground,
          forgotPasswordLoadingGroup, forgotPasswordLoadingSpinner, forgotPasswordInputEmail,
          forgotPasswordInputEmailBox, loginAppbar, binding_toolbar);
    }
    // Turns the numeric id into its resource name so the error names the view, for example
    // "Missing required view with ID: nl.ralretra.app:id/forgot_password_head".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, so id always holds the R.id value of the failed lookup and
    // getResourceName can resolve it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
