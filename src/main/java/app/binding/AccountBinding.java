/*
 * Holds typed references to the views of the account screen layout, so callers read fields instead
 * of repeating ID lookups. An instance comes either from inflate, which inflates
 * R.layout.activity_account and hands the root to bind, or from bind directly when the view
 * hierarchy already exists. bind resolves each required child by ID in a fixed order and wraps the
 * included toolbar in its own ToolbarBinding. Only then does it call the private constructor, so a
 * returned instance never carries a null field. A failed lookup stops the sequence and raises a
 * NullPointerException that names the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.ButtonLine;
import androidx.viewbinding.ViewBindings;

public final class AccountBinding {
  /**
   * Private and reached only through getRoot; it is the same view object passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText accountBornDate;

  @NonNull
  public final TextInputLayout accountBornDateBox;

  @NonNull
  public final TextInputEditText accountCalculated;

  @NonNull
  public final TextInputLayout accountCalculatedBox;

  @NonNull
  public final TextView accountChildAdd;

  @NonNull
  public final ButtonLine accountChildBorn;

  @NonNull
  public final TextInputEditText accountChildGender;

  @NonNull
  public final TextInputLayout accountChildGenderBox;

  @NonNull
  public final Spinner accountChildGenderSpinner;

  @NonNull
  public final TextView accountChildMiscariage;

  @NonNull
  public final TextInputEditText accountEmail;

  @NonNull
  public final TextInputLayout accountEmailBox;

  @NonNull
  public final TextView accountErrors;

  @NonNull
  public final TextInputEditText accountFirstName;

  @NonNull
  public final TextInputLayout accountFirstNameBox;

  @NonNull
  public final TextInputEditText accountGender;

  @NonNull
  public final TextInputLayout accountGenderBox;

  @NonNull
  public final Spinner accountGenderSpinner;

  @NonNull
  public final TextInputEditText accountLastName;

  @NonNull
  public final TextInputLayout accountLastNameBox;

  @NonNull
  public final FrameLayout accountLoading;

  @NonNull
  public final TextInputEditText accountPhoneNumber;

  @NonNull
  public final TextInputLayout accountPhoneNumberBox;

  @NonNull
  public final LinearLayout accountPregnantDateContainer;

  @NonNull
  public final CheckBox accountReceiveNewsletter;

  @NonNull
  public final NestedScrollView accountScrollview;

  @NonNull
  public final Button accountUpdate;

  @NonNull
  public final LinearLayout childrenContainer;

  /**
   * Unlike the other fields this is not a view but a nested binding for the included toolbar
   * layout, so its children are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument;
   * the constructor itself only stores references and checks nothing.
   */
  private AccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText accountBornDate, @NonNull TextInputLayout accountBornDateBox,
      @NonNull TextInputEditText accountCalculated,
      @NonNull TextInputLayout accountCalculatedBox, @NonNull TextView accountChildAdd,
      @NonNull ButtonLine accountChildBorn, @NonNull TextInputEditText accountChildGender,
      @NonNull TextInputLayout accountChildGenderBox,
      @NonNull Spinner accountChildGenderSpinner, @NonNull TextView accountChildMiscariage,
      @NonNull TextInputEditText accountEmail, @NonNull TextInputLayout accountEmailBox,
      @NonNull TextView accountErrors, @NonNull TextInputEditText accountFirstName,
      @NonNull TextInputLayout accountFirstNameBox, @NonNull TextInputEditText accountGender,
      @NonNull TextInputLayout accountGenderBox, @NonNull Spinner accountGenderSpinner,
      @NonNull TextInputEditText accountLastName, @NonNull TextInputLayout accountLastNameBox,
      @NonNull FrameLayout accountLoading, @NonNull TextInputEditText accountPhoneNumber,
      @NonNull TextInputLayout accountPhoneNumberBox,
      @NonNull LinearLayout accountPregnantDateContainer,
      @NonNull CheckBox accountReceiveNewsletter, @NonNull NestedScrollView accountScrollview,
      @NonNull Button accountUpdate, @NonNull LinearLayout childrenContainer,
      @NonNull ToolbarBinding toolbar) {
    // Every field is final and assigned once here, so a binding keeps pointing at the same view
    // objects for its whole lifetime, even if the hierarchy changes later.
    this.rootView = rootView;
    this.accountBornDate = accountBornDate;
    this.accountBornDateBox = accountBornDateBox;
    this.accountCalculated = accountCalculated;
    this.accountCalculatedBox = accountCalculatedBox;
    this.accountChildAdd = accountChildAdd;
    this.accountChildBorn = accountChildBorn;
    this.accountChildGender = accountChildGender;
    this.accountChildGenderBox = accountChildGenderBox;
    this.accountChildGenderSpinner = accountChildGenderSpinner;
    this.accountChildMiscariage = accountChildMiscariage;
    this.accountEmail = accountEmail;
    this.accountEmailBox = accountEmailBox;
    this.accountErrors = accountErrors;
    this.accountFirstName = accountFirstName;
    this.accountFirstNameBox = accountFirstNameBox;
    this.accountGender = accountGender;
    this.accountGenderBox = accountGenderBox;
    this.accountGenderSpinner = accountGenderSpinner;
    this.accountLastName = accountLastName;
    this.accountLastNameBox = accountLastNameBox;
    this.accountLoading = accountLoading;
    this.accountPhoneNumber = accountPhoneNumber;
    this.accountPhoneNumberBox = accountPhoneNumberBox;
    this.accountPregnantDateContainer = accountPregnantDateContainer;
    this.accountReceiveNewsletter = accountReceiveNewsletter;
    this.accountScrollview = accountScrollview;
    this.accountUpdate = accountUpdate;
    this.childrenContainer = childrenContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that bind received; this is the view a caller places on screen, for example
   * through setContentView.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout parameters from a container and is
   * attached nowhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the account layout and binds it; when attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout
    // parameters from the parent's type without adding the root yet; the add happens below, under
    // the caller's flag.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // Attaching here rather than through the inflater keeps the return value equal to the inflated
    // view itself; if the inflater attached it, inflate would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any hierarchy whose descendants carry these IDs. The root must also be a
   * CoordinatorLayout, but only the cast in the final return checks that, after every child lookup
   * has succeeded. A root of the wrong type therefore fails with ClassCastException, not with the
   * missing-ID message.
   */
  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block is the error path: a failed lookup breaks out of it, skipping the return,
    // and control falls through to the code after the block with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.account_born_date;
      // findChildViewById searches below rootView and returns null when no descendant has the ID;
      // its generic result takes the declared variable type, so a view with the right ID but
      // another class fails here with ClassCastException, not with null.
      TextInputEditText accountBornDate = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order, so only the first missing view is reported; if both
      // account_email and account_update are absent, the exception names account_email.
      if (accountBornDate == null) {
        break missingId;
      }

      id = R.id.account_born_date_box;
      TextInputLayout accountBornDateBox = ViewBindings.findChildViewById(rootView, id);
      if (accountBornDateBox == null) {
        break missingId;
      }

      id = R.id.account_calculated;
      TextInputEditText accountCalculated = ViewBindings.findChildViewById(rootView, id);
      if (accountCalculated == null) {
        break missingId;
      }

      id = R.id.account_calculated_box;
      TextInputLayout accountCalculatedBox = ViewBindings.findChildViewById(rootView, id);
      if (accountCalculatedBox == null) {
        break missingId;
      }

      id = R.id.account_child_add;
      TextView accountChildAdd = ViewBindings.findChildViewById(rootView, id);
      if (accountChildAdd == null) {
        break missingId;
      }

      id = R.id.account_child_born;
      ButtonLine accountChildBorn = ViewBindings.findChildViewById(rootView, id);
      if (accountChildBorn == null) {
        break missingId;
      }

      id = R.id.account_child_gender;
      TextInputEditText accountChildGender = ViewBindings.findChildViewById(rootView, id);
      if (accountChildGender == null) {
        break missingId;
      }

      id = R.id.account_child_gender_box;
      TextInputLayout accountChildGenderBox = ViewBindings.findChildViewById(rootView, id);
      if (accountChildGenderBox == null) {
        break missingId;
      }

      id = R.id.account_child_gender_spinner;
      Spinner accountChildGenderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountChildGenderSpinner == null) {
        break missingId;
      }

      id = R.id.account_child_miscariage;
      TextView accountChildMiscariage = ViewBindings.findChildViewById(rootView, id);
      if (accountChildMiscariage == null) {
        break missingId;
      }

      id = R.id.account_email;
      TextInputEditText accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.account_email_box;
      TextInputLayout accountEmailBox = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailBox == null) {
        break missingId;
      }

      id = R.id.account_errors;
      TextView accountErrors = ViewBindings.findChildViewById(rootView, id);
      if (accountErrors == null) {
        break missingId;
      }

      id = R.id.account_first_name;
      TextInputEditText accountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (accountFirstName == null) {
        break missingId;
      }

      id = R.id.account_first_name_box;
      TextInputLayout accountFirstNameBox = ViewBindings.findChildViewById(rootView, id);
      if (accountFirstNameBox == null) {
        break missingId;
      }

      id = R.id.account_gender;
      TextInputEditText accountGender = ViewBindings.findChildViewById(rootView, id);
      if (accountGender == null) {
        break missingId;
      }

      id = R.id.account_gender_box;
      TextInputLayout accountGenderBox = ViewBindings.findChildViewById(rootView, id);
      if (accountGenderBox == null) {
        break missingId;
      }

      id = R.id.account_gender_spinner;
      Spinner accountGenderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountGenderSpinner == null) {
        break missingId;
      }

      id = R.id.account_last_name;
      TextInputEditText accountLastName = ViewBindings.findChildViewById(rootView, id);
      if (accountLastName == null) {
        break missingId;
      }

      id = R.id.account_last_name_box;
      TextInputLayout accountLastNameBox = ViewBindings.findChildViewById(rootView, id);
      if (accountLastNameBox == null) {
        break missingId;
      }

      id = R.id.account_loading;
      FrameLayout accountLoading = ViewBindings.findChildViewById(rootView, id);
      if (accountLoading == null) {
        break missingId;
      }

      id = R.id.account_phone_number;
      TextInputEditText accountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.account_phone_number_box;
      TextInputLayout accountPhoneNumberBox = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneNumberBox == null) {
        break missingId;
      }

      id = R.id.account_pregnant_date_container;
      LinearLayout accountPregnantDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountPregnantDateContainer == null) {
        break missingId;
      }

      id = R.id.account_receive_newsletter;
      CheckBox accountReceiveNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (accountReceiveNewsletter == null) {
        break missingId;
      }

      id = R.id.account_scrollview;
      NestedScrollView accountScrollview = ViewBindings.findChildViewById(rootView, id);
      if (accountScrollview == null) {
        break missingId;
      }

      id = R.id.account_update;
      Button accountUpdate = ViewBindings.findChildViewById(rootView, id);
      if (accountUpdate == null) {
        break missingId;
      }

      id = R.id.children_container;
      LinearLayout childrenContainer = ViewBindings.findChildViewById(rootView, id);
      if (childrenContainer == null) {
        break missingId;
      }

      // Looked up as a plain View because its own children are resolved separately by
      // ToolbarBinding.bind below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; any exception it throws propagates unchanged
      // and does not go through the missingId message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameter order exactly. Many arguments share a type, such as the TextInputEditText and
      // TextInputLayout values, so swapping two of them would still compile and silently point
      // fields at the wrong views.
      return new AccountBinding((CoordinatorLayout) rootView, accountBornDate, accountBornDateBox,
          accountCalculated, accountCalculatedBox, accountChildAdd, accountChildBorn,
          accountChildGender, accountChildGenderBox, accountChildGenderSpinner,
          accountChildMiscariage, accountEmail, accountEmailBox, accountErrors, accountFirstName,
          accountFirstNameBox, accountGender, accountGenderBox, accountGenderSpinner,
          accountLastName, accountLastNameBox, accountLoading, accountPhoneNumber,
          accountPhoneNumberBox, accountPregnantDateContainer, accountReceiveNewsletter,
          accountScrollview, accountUpdate, childrenContainer, binding_toolbar);
    }
    // getResourceName turns the numeric ID back into its full name, of the form package:id/entry;
    // a missing account_email therefore yields "Missing required view with ID:
    // <package>:id/account_email".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so a caller that wants to
    // handle a missing layout view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
