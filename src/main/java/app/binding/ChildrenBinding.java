/*
 * Binds the eight required views of one child row, found by id under the row's root, into final
 * public fields. inflate always inflates detached and attaches afterwards only on request, then
 * delegates to bind. bind reports the first view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import nl.ralretra.app.R;

/**
 * Holds the views of one child row: name, sex spinner with its label, birth date and the delete
 * button.
 */
public final class ChildrenBinding {
  /**
   * addButton and focusView are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View addButton;

  @NonNull
  public final EditText birthDateText;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final View focusView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final Spinner sexSpinner;

  private ChildrenBinding(@NonNull View addButton, @NonNull EditText birthDateText,
      @NonNull TextInputLayout birthDateLayout, @NonNull View focusView,
      @NonNull EditText nameInput, @NonNull TextInputLayout nameLayout,
      @NonNull TextView sexLabel, @NonNull Spinner sexSpinner) {
    this.addButton = addButton;
    this.birthDateText = birthDateText;
    this.birthDateLayout = birthDateLayout;
    this.focusView = focusView;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.sexLabel = sexLabel;
    this.sexSpinner = sexSpinner;
  }

  @NonNull
  public static ChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build the root's layout params.
    // Adding the root afterwards keeps root as the value to bind, because attaching during inflate
    // would return the parent instead. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. A layout
    // missing both sex_label and sex_spinner, with everything before them present, reports
    // sex_label.
    missingId: {
      id = R.id.add_button;
      View addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.birth_date_text;
      EditText birthDateText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateText == null) {
        break missingId;
      }

      id = R.id.birth_date_layout;
      TextInputLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.focus_view;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.sex_label;
      TextView sexLabel = ViewBindings.findChildViewById(rootView, id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.sex_spinner;
      Spinner sexSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sexSpinner == null) {
        break missingId;
      }

      return new ChildrenBinding(addButton, birthDateText, birthDateLayout, focusView, nameInput,
          nameLayout, sexLabel, sexSpinner);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
