/*
 * Form row for one child, with a name input, a sex spinner and a birth date field. The birth date
 * is kept twice: as dd/MM/yy text for display and as a Long of epoch seconds in the field's tag.
 * setChild and the date picker write that tag, and getChild and validate read it. Confirming the
 * delete dialog hides the row and sets the deleted flag, after which getChild returns null and
 * validate reports no error.
 */
package nl.ralretra.prenatal.ui.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.binding.ChildrenBinding;
import util.DateUtils;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Child;
import nl.ralretra.prenatal.pojo.ChildSex;

public class ChildrenView extends FrameLayout {
  private ChildrenBinding binding;
  /**
   * Set only by removeChild and never reset, so a removed row stays removed.
   */
  private boolean deleted;
  /**
   * Captured once when the view is built and used as the upper bound in onDateSet.
   */
  private Calendar today;

  public ChildrenView(Context context) {
    super(context);
    initViews();
  }

  public ChildrenView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    binding = ChildrenBinding.inflate(LayoutInflater.from(getContext()), this, true);

    today = DateUtils.today();
    // This order fixes the spinner positions, position 0 Male and 1 Female, which setChild relies
    // on.
    ChildSex[] sexIds = new ChildSex[]{ChildSex.Male, ChildSex.Female};
    ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_invisible_item, sexIds);
    adapter.setDropDownViewResource(R.layout.dropdown_item);
    binding.sexSpinner.setAdapter(adapter);
    binding.sexSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
     @Override
     public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        binding.sexLabel.setText(binding.sexSpinner.getSelectedItem().toString());
      }

     @Override
     public void onNothingSelected(AdapterView<?> parent) {
     }
    });

    binding.birthDateText.setOnTouchListener((View v, MotionEvent event) -> {
      // Press length in milliseconds: only a release within 100 ms of touch-down opens the picker,
      // so longer presses and drags do not.
      long pressTime = event.getEventTime() - event.getDownTime();
      if (event.getAction() == MotionEvent.ACTION_UP && pressTime < 100) {
        showDatePicker();
      }
      // Every touch is consumed, so the field never handles touches itself and the date only
      // changes through the picker.
      return true;
    });
    // The add button opens the delete confirmation.
    binding.addButton.setOnClickListener(this::onDeleteClick);
    binding.focusView.setOnFocusChangeListener(this::hideKeyboard);
  }

  private void onDeleteClick(View view) {
    showDeleteDialog();
  }

  private void hideKeyboard(View view, boolean hasFocus) {
    if (hasFocus) {
      InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (manager != null) {
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }

  /**
   * Primary action of the delete dialog; the row is only hidden and stays in the view tree, so
   * callers recognise it by getChild returning null.
   */
  private void removeChild(Dialog dialog) {
    setVisibility(View.GONE);
    this.deleted = true;

    dialog.dismiss();
  }
  private static void dismissDialog(Dialog dialog) {
    dialog.dismiss();
  }


  private void onDateSet(DatePicker view, int year, int month, int day) {
    DateFormat formatter = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    Calendar date = DateUtils.toCalendar(year, month, day);

    // A date later than today leaves text and tag unchanged, a second guard next to the picker's
    // max date.
    if (date.getTimeInMillis() <= today.getTimeInMillis()) {
      binding.birthDateText.setText(formatter.format(date.getTime()));
      // The tag stores whole seconds: a date at 86,400,000 ms is saved as 86,400.
      binding.birthDateText.setTag(TimeUnit.MILLISECONDS.toSeconds(date.getTimeInMillis()));
    }
  }

  private void showDeleteDialog() {
    MessageDialog.Builder builder = new MessageDialog.Builder();

    builder.setTitle(getContext().getString(R.string.account_delete_child_title));
    // An empty name is replaced by the no-name string in the dialog body.
    builder.setBody(getContext().getString(R.string.account_delete_child,
        binding.nameInput.getText().toString().length() > 0 ? binding.nameInput.getText().toString() : getContext().getString(R.string.account_delete_child_no_name)
    ));
    builder.setPrimary(getContext().getString(R.string.general_submit), this::removeChild);
    builder.setSecondary(getContext().getString(R.string.general_back), ChildrenView::dismissDialog);

    builder.create(getContext()).show();
  }

  private void showDatePicker() {
    // The picker always opens on the current date, not on a date already entered.
    final Calendar c = Calendar.getInstance(Locale.getDefault());

    DatePickerDialog dialog = new DatePickerDialog(getContext(), this::onDateSet,
        c.get(Calendar.YEAR),
        c.get(Calendar.MONTH),
        c.get(Calendar.DAY_OF_MONTH));

    dialog.getDatePicker().setMaxDate(Calendar.getInstance((Locale.getDefault())).getTimeInMillis());
    dialog.show();
  }

  public Child getChild() {
    if (deleted) {
      return null;
    }
    // The sex is rebuilt from the selected item's int value; the birth date comes straight from
    // the tag, which is null until a date is picked or set.
    return new Child(binding.nameInput.getText().toString(), (Long)binding.birthDateText.getTag() , ChildSex.valueOf(((ChildSex) binding.sexSpinner.getSelectedItem()).getIntValue()));
  }

  // Returns true when a field is invalid; a removed child never counts as invalid.
  public boolean validate() {
    boolean hasError = false;
    if (!deleted) {
      if (binding.nameInput.getText().length() <= 0) {
        binding.nameLayout.setError(getContext().getString(R.string.account_name_invalid));
        hasError = true;
      } else {
        binding.nameLayout.setError(null);
      }

      // A missing tag and a value of 0 both count as no birth date.
      if (binding.birthDateText.getTag() != null && (Long)binding.birthDateText.getTag() != 0) {
        binding.birthDateLayout.setError(null);
      } else {
        binding.birthDateLayout.setError(getContext().getString(R.string.account_born_date_invalid));
        hasError = true;
      }
    } else {
      hasError = false;
    }
    return hasError;
  }

  public void hideAddButton() {
    binding.addButton.setVisibility(GONE);
  }

  public void setChild(Child child) {
    binding.nameInput.setText(child.name);
    // Values of 0 or below are replaced with ChildSex.Male on the passed child itself, so
    // the position below never goes negative; a value of 1 selects position 0.
    if (child.sex.getIntValue() <= 0) {
      child.sex = ChildSex.Male;
    }
    binding.sexSpinner.setSelection(child.sex.getIntValue() - 1);

    if (child.birthdate != null) {

      Calendar date = Calendar.getInstance(Locale.getDefault());
      // The stored seconds become milliseconds for the formatter and are converted back to seconds
      // for the tag, so the tag holds the same value as child.birthdate.
      date.setTimeInMillis(TimeUnit.SECONDS.toMillis(child.birthdate));
      DateFormat formatter = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
      binding.birthDateText.setText(formatter.format(date.getTime()));
      binding.birthDateText.setTag(TimeUnit.MILLISECONDS.toSeconds(date.getTimeInMillis()));
    }
  }


}
