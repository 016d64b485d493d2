/*
 * Screen for editing the signed-in user's account. onCreate injects services and sets up the
 * toolbar, spinners and listeners; fillForm then copies the stored user into the views and adds
 * one ChildrenView per child. Dates are picked through dialogs, written to their fields with
 * DateUtils.setDate and read back with DateUtils.getDate. On save the form is validated, rebuilt
 * into a new User by buildUserFromForm and sent through ApiService.updateUser. The reply is
 * handled on the main thread: it sets the first-year FeatureFlags and is stored in SessionManager,
 * and then the activity finishes with result 22.
 */
package nl.ralretra.prenatal.ui.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import api.ApiService;
import app.binding.AccountBinding;
import app.di.AppComponentHolder;
import app.rx.disposable.DisposableBag;
import app.res.FeatureFlags;
import mainthread.Schedulers;
import app.links.SessionManager;
import util.DateUtils;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Child;
import nl.ralretra.prenatal.pojo.ChildSex;
import nl.ralretra.prenatal.pojo.User;
import nl.ralretra.prenatal.pojo.UserRole;
import nl.ralretra.prenatal.ui.views.ChildDialog;
import nl.ralretra.prenatal.ui.views.ChildrenView;
import nl.ralretra.prenatal.ui.views.ConfirmDialog;

public class AccountActivity extends AppCompatActivity {

    @Inject ApiService userApi;
    @Inject SessionManager userStore;
    @Inject TrackingLogger tracker;
    /**
     * Holds the update subscription so onDestroy can dispose it.
     */
    final DisposableBag disposables = new DisposableBag();
    /**
     * One entry per child row added to childrenContainer, in display order; buildUserFromForm and
     * validateForm both iterate it, and it must exist before fillForm adds rows.
     */
    private List<ChildrenView> childViews;
    private AccountBinding binding;
    /**
     * Set once in onCreate from DateUtils.today(); it is the earliest allowed due date, the latest
     * allowed birth date and the base for the 38-week due date limit.
     */
    private Calendar today;
    /**
     * Pattern dd/MM/yy in the default locale, used for every date written to the form.
     */
    private DateFormat dateFormat;

    /**
     * Asks for confirmation before clearing the due date; the answer arrives in
     * onClearDueDateConfirmed.
     */
    private void showClearDueDateDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, this::onClearDueDateConfirmed);
        dialog.show();
    }

    /**
     * Builds a fresh User instead of editing the stored one, so fields the form does not show,
     * such as the push notification flags, keep their defaults in the request.
     */
    private User buildUserFromForm() {

        List<Child> children = new ArrayList<>();

        // Rows whose getChild() returns null are skipped; getChild() is called twice for each row.
        for(ChildrenView childrenView : childViews) {

            if(childrenView.getChild() != null) {
                children.add(childrenView.getChild());
            }

        }

        User updatedUser = new User();

        updatedUser.email = binding.accountEmail.getText().toString();
        updatedUser.firstName = binding.accountFirstName.getText().toString();
        updatedUser.lastName = binding.accountLastName.getText().toString();
        updatedUser.birthdate = DateUtils.getDate(binding.accountBornDate);
        updatedUser.phone = binding.accountPhoneNumber.getText().toString();
        updatedUser.receiveNewsletter = binding.accountReceiveNewsletter.isChecked();

        // Starts as an empty list, so the request carries an empty list rather than null when no
        // row holds a child.
        updatedUser.children = new ArrayList<>();

        // The spinner's adapter holds UserRole.values(), so the selected item is a UserRole.
        updatedUser.role = (UserRole) binding.accountGenderSpinner.getSelectedItem();

        if (children.size() > 0) {
            updatedUser.children = children;
        }

        // A due date on the form is sent together with the expected sex; once saved it turns the
        // countdown off.
        if (DateUtils.getDate(binding.accountCalculated) != null) {
            // Without a due date on the form, both dueDate and expectedChildSex stay null, and
            // User.isPregnant reads that as not pregnant.
            updatedUser.dueDate = DateUtils.getDate(binding.accountCalculated);
            updatedUser.expectedChildSex = (ChildSex) binding.accountChildGenderSpinner.getSelectedItem();
        }

        return updatedUser;
    }

    /**
     * Each spinner shows its closed state with an invisible item layout and mirrors the selection
     * into a separate text view. The adapter order equals each enum's integer code, which fillForm
     * relies on when it calls setSelection with getIntValue().
     */
    private void setupSpinners() {

        ArrayAdapter<UserRole> accountGenderAdapter = new ArrayAdapter<>(this, R.layout.dropdown_invisible_item, UserRole.values());
        accountGenderAdapter.setDropDownViewResource(R.layout.dropdown_item);
        binding.accountGenderSpinner.setAdapter(accountGenderAdapter);

        binding.accountGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the selected role's label into the visible accountGender text; the child
                // sex spinner below does the same for accountChildGender.
                binding.accountGender.setText(((UserRole) binding.accountGenderSpinner.getSelectedItem()).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<ChildSex> childGenderAdapter = new ArrayAdapter<>(this, R.layout.dropdown_invisible_item, ChildSex.values());
        childGenderAdapter.setDropDownViewResource(R.layout.dropdown_item);
        binding.accountChildGenderSpinner.setAdapter(childGenderAdapter);

        binding.accountChildGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.accountChildGender.setText(((ChildSex) binding.accountChildGenderSpinner.getSelectedItem()).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void setupListeners() {

        // The two date fields react to touches through the handlers below, which consume every
        // touch; the remaining controls use plain clicks.
        binding.accountCalculated.setOnTouchListener(this::onDueDateTouched);
        binding.accountBornDate.setOnTouchListener(this::onBirthDateTouched);
        binding.accountChildBorn.setOnClickListener(this::onShowChildDialogClick);
        binding.accountChildMiscariage.setOnClickListener(this::onClearDueDateClick);
        binding.accountChildAdd.setOnClickListener(this::onAddEmptyChildClick);
        binding.accountUpdate.setOnClickListener(this::onSaveClick);

    }

    /**
     * Used only for the tracking event in saveForm.
     */
    private Boolean hasDueDate() {
        return DateUtils.getDate(binding.accountCalculated) != null;
    }

    /**
     * The zero-based DatePicker month is passed straight to DateUtils.toCalendar. A date after
     * today is ignored and leaves the field unchanged; an accepted date is stored in seconds.
     */
    private void onBirthDatePicked(DatePicker view, int year, int month, int day) {
        Calendar selectedDate = DateUtils.toCalendar(year, month, day);
        if (selectedDate.getTimeInMillis() <= today.getTimeInMillis()) {
            DateUtils.setDate(TimeUnit.MILLISECONDS.toSeconds(selectedDate.getTimeInMillis()), binding.accountBornDate, dateFormat);
        }
    }

    /**
     * Accepts only dates from today up to maxDate, which is today plus 38 weeks; any other pick is
     * dropped without a message.
     */
    private void onDueDatePicked(Calendar maxDate, DatePicker view, int year, int month, int day) {
        Calendar selectedDate = DateUtils.toCalendar(year, month, day);
        if (selectedDate.getTimeInMillis() >= today.getTimeInMillis() && selectedDate.getTimeInMillis() <= maxDate.getTimeInMillis()) {
            // Adds the default zone's raw offset and its DST savings before converting to seconds.
            // For a zone at +1 h with 1 h of DST, that adds 7,200 s whether or not DST applies on
            // the chosen date.
            long offsetSeconds = TimeUnit.MILLISECONDS.toSeconds(selectedDate.getTimeInMillis() + TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings());
            DateUtils.setDate(offsetSeconds, binding.accountCalculated, dateFormat);
        }
    }

    /**
     * Records a born child. It appends the child's row, then clears the due date text and tag and
     * resets the expected-sex spinner to position 0 (Unknown), so the next save carries no due
     * date.
     */
    private void onChildDialogSaved(Dialog dialog, Child child) {
        dialog.dismiss();
        addChildView(child);
        binding.accountCalculated.setText(getString(R.string.account_expect_date_placeholder));
        binding.accountCalculated.setTag(null);
        binding.accountChildGenderSpinner.setSelection(0);

    }

    /**
     * Dismisses the dialog in both cases; only a true answer clears the due date and resets the
     * expected sex, as onChildDialogSaved does.
     */
    private void onClearDueDateConfirmed(Dialog dialog, Boolean confirm) {

        dialog.dismiss();
        if (confirm) {
            binding.accountCalculated.setText(getString(R.string.account_expect_date_placeholder));
            binding.accountCalculated.setTag(null);
            binding.accountChildGenderSpinner.setSelection(0);
        }
    }

    /**
     * Opens the picker only for a quick tap, meaning an ACTION_UP less than 100 ms after the
     * press; a 250 ms hold does nothing. Returning true consumes every touch on the field.
     */
    private boolean onDueDateTouched(View v, MotionEvent event) {

        if (event.getEventTime() - event.getDownTime() < 100 && event.getAction() == MotionEvent.ACTION_UP) {
            showDueDatePicker();
        }

        return true;
    }

    /**
     * Same quick-tap rule as onDueDateTouched, here opening the birth date picker.
     */
    private boolean onBirthDateTouched(View v, MotionEvent event) {

        long touchDuration = event.getEventTime() - event.getDownTime();

        if (touchDuration < 100 && event.getAction() == MotionEvent.ACTION_UP) {
            showBirthDatePicker();
        }

        return true;
    }

    private void onShowChildDialogClick(View v) {
        showChildDialog();
    }

    private void onClearDueDateClick(View v) {
        showClearDueDateDialog();
    }

    private void onAddEmptyChildClick(View v) {
        addEmptyChildView();
    }


    /**
     * Goes through saveForm so the tracking event is logged before validation runs.
     */
    private void onSaveClick(View v) {
        saveForm();
    }

    /**
     * Sets the first-year flags from the submitted user and the still-unreplaced stored user, in
     * order, so later steps override earlier ones. Example: a stored pregnant user who submits no
     * due date and the same role skips the first two steps, then gets both flags turned on. The
     * last step turns them off again if the youngest submitted child is over 365 days old.
     */
    private void onUserSaved(User updatedUser, User response) {

        if (updatedUser.dueDate != null) {
            FeatureFlags.setFirstYearEnabled(false);
        }

        //If logged in user has no role or the role differs from the updatedUser
        //Turn the countdown off
        if (userStore.getUser().role == null || !userStore.getUser().role.equals(updatedUser.role))  {
            FeatureFlags.setFirstYearEnabled(false);
        }

        //If logged in user was pregnant, but is no longer, turn the countdown flags on
        if (userStore.getUser().isPregnant() && !updatedUser.isPregnant()){
            FeatureFlags.setFirstYearEnabled(true);
            FeatureFlags.setFirstYearNotificationsEnabled(true);
        }

        //If the countdown flag is still set and the children's age is more than 1 year
        //Turn off the countdown flags
        if(FeatureFlags.isFirstYearEnabled() && SessionManager.getYoungestChildAgeDays(updatedUser.children) > 365) {
            FeatureFlags.setFirstYearEnabled(false);
            FeatureFlags.setFirstYearNotificationsEnabled(false);
        }

        // The stored user is replaced only here, so every check above compares against the
        // previous user.
        finishWithUser(response);

    }

    /**
     * Copies the stored user into the form. With no due date, the born and miscarriage buttons are
     * hidden; otherwise the due date is shown and the expected sex is selected by its integer
     * code, which matches its spinner position.
     */
    private void fillForm() {

        User user = userStore.getUser();

        binding.accountFirstName.setText(user.firstName);
        binding.accountLastName.setText(user.lastName);
        if (user.birthdate != null) {
            DateUtils.setDate(user.birthdate, binding.accountBornDate, dateFormat);
        }
        if (user.role != null) {
            // Role codes 0 and 1 match the spinner's order of UserRole.values().
            binding.accountGenderSpinner.setSelection(user.role.getIntValue());
        }

        binding.accountPhoneNumber.setText(user.phone);
        binding.accountEmail.setText(user.email);

        binding.accountReceiveNewsletter.setChecked(user.receiveNewsletter);

        if (user.dueDate == null) {
            binding.accountChildBorn.setVisibility(View.GONE);
            binding.accountChildMiscariage.setVisibility(View.GONE);
        } else {
            DateUtils.setDate(user.dueDate, binding.accountCalculated, dateFormat);
            binding.accountChildGenderSpinner.setSelection(user.expectedChildSex.getIntValue());
        }

        // Each stored child gets a filled row appended to childViews.
        if (user.children != null)
            for (Child child : user.children)
                addChildView(child);
    }

    /**
     * Hides the loading view and shows a message. InvalidObjectException is checked first because
     * it is itself an IOException; it and any non-IO error show the update error, while other
     * IOExceptions show the no-internet text.
     */
    private void onUserSaveFailed(Throwable error) {

        binding.accountLoading.setVisibility(View.GONE);

        if (error instanceof InvalidObjectException) {
            binding.accountErrors.setText(R.string.account_error_update);
        } else if (error instanceof IOException) {
            binding.accountErrors.setText(R.string.error_nointernet);
        } else {
            binding.accountErrors.setText(R.string.account_error_update);
        }

        binding.accountErrors.setVisibility(View.VISIBLE);
        // Scrolls so the error text is in view.
        scrollToView(binding.accountErrors);

    }

    /**
     * Sets result code 22 and hands the server's user to SessionManager before finishing.
     */
    private void finishWithUser(User user) {

        binding.accountLoading.setVisibility(View.GONE);

        setResult(22);
        userStore.onUserLoaded(user);

        finish();
    }

    private void submitForm() {

        binding.accountErrors.setVisibility(View.GONE);

        // validateForm returns true when an error was found, so this first branch is the failure
        // path.
        if (validateForm()) {
            binding.accountErrors.setText(R.string.account_check_form);
            binding.accountErrors.setVisibility(View.VISIBLE);
        } else {
            User updatedUser = buildUserFromForm();
            binding.accountLoading.setVisibility(View.VISIBLE);
            uploadUser(updatedUser);
        }

    }

    private void scrollToView(View view) {
        // Scrolls to the view's top, measured relative to its parent.
        binding.accountScrollview.smoothScrollTo(0, view.getTop());
    }

    /**
     * The toolbar shows no title, and its up arrow is mapped to back in onOptionsItemSelected.
     */
    private void setupToolbar() {

        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void saveForm() {

        // Logs the save tap with whether a due date is set and the newsletter choice; this is sent
        // even when validation then fails.
        tracker.track(new NavEvent.MenuEvent.SubscribeEvent(getResources().getString(R.string.account_save), hasDueDate(), binding.accountReceiveNewsletter.isChecked()));

        submitForm();
    }

    private void uploadUser(User updatedUser) {

        // The result comes back on the main thread; its disposable is cleared in onDestroy.
        disposables.add(userApi.updateUser(updatedUser)
                .observeOn(Schedulers.mainThread())
                .subscribe(user -> onUserSaved(updatedUser, user),
                        this::onUserSaveFailed));
    }

    /**
     * Adds a row with no child; buildUserFromForm skips it for as long as its getChild() returns
     * null.
     */
    private void addEmptyChildView() {

        ChildrenView cv = new ChildrenView(this);

        childViews.add(cv);
        binding.childrenContainer.addView(cv);

    }

    /**
     * Same as addEmptyChildView, but the row is pre-filled with the given child.
     */
    private void addChildView(Child child) {

        ChildrenView cv = new ChildrenView(this);
        cv.setChild(child);

        childViews.add(cv);
        binding.childrenContainer.addView(cv);

    }

    /**
     * Opens at a fixed epoch-millisecond starting date and caps the picker at the current time;
     * onBirthDatePicked also rejects dates after today.
     */
    private void showBirthDatePicker() {

        Calendar now = Calendar.getInstance(Locale.getDefault());
        now.setTime(new Date(536457600000L));

        DatePickerDialog dialog = new DatePickerDialog(this, this::onBirthDatePicked, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        DatePicker dp = dialog.getDatePicker();

        Calendar nowCal = Calendar.getInstance(Locale.getDefault());
        dp.setMaxDate(nowCal.getTimeInMillis());
        dialog.show();
    }

    /**
     * The range runs from now to today plus 38 weeks. The same maxDate object is captured by the
     * callback, so the picker's limit and the callback's check agree.
     */
    private void showDueDatePicker() {

        Calendar now = Calendar.getInstance(Locale.ROOT);
        Calendar maxDate = Calendar.getInstance(Locale.ROOT);
        maxDate.setTimeInMillis(today.getTimeInMillis());
        // Thirty-eight weeks is 266 days, so a today of 1 March gives 22 November.
        maxDate.add(Calendar.WEEK_OF_YEAR, 38);

        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> onDueDatePicked(maxDate, view, year, month, dayOfMonth), now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        DatePicker dp = dialog.getDatePicker();
        dp.setMinDate(now.getTimeInMillis());
        dp.setMaxDate(maxDate.getTimeInMillis());
        dialog.show();

    }

    /**
     * Returns true when something is wrong. Each empty required text field gets an error on its
     * box, and the error is cleared once the field is filled. Every child row's validate() is
     * called, and a true result counts as an error. The first such row scrolls to the pregnancy
     * date container, but only if no text field error was found before it.
     */
    private boolean validateForm() {

        boolean hasError = false;

        if (this.binding.accountFirstName.getText().length() <= 0) {
            this.binding.accountFirstNameBox.setError(getString(R.string.login_error_required));
            hasError = true;
        } else {
            this.binding.accountFirstNameBox.setError(null);
        }

        if (this.binding.accountLastName.getText().length() <= 0) {
            this.binding.accountLastNameBox.setError(getString(R.string.login_error_required));
            hasError = true;
        } else {
            this.binding.accountLastNameBox.setError(null);
        }

        if (this.binding.accountPhoneNumber.getText().length() <= 0) {
            this.binding.accountPhoneNumberBox.setError(getString(R.string.login_error_required));
            hasError = true;
        } else {
            this.binding.accountPhoneNumberBox.setError(null);
        }

        if (childViews.size() > 0) {

            // every child view is validated; on the first error, scroll to the pregnancy date section
            for (ChildrenView cv : childViews) {

                if (cv.validate() && !hasError) {
                    binding.accountScrollview.smoothScrollTo(0, binding.accountPregnantDateContainer.getTop());
                    hasError = true;
                }

            }

        }

        return hasError;
    }

    /**
     * Pre-fills the new child with the due date as birthdate, which may be null, and with the
     * expected sex; the dialog's result goes to onChildDialogSaved.
     */
    private void showChildDialog() {

        Child child = new Child();
        child.birthdate = DateUtils.getDate(binding.accountCalculated);
        child.sex = (ChildSex) binding.accountChildGenderSpinner.getSelectedItem();

        ChildDialog childDialog = new ChildDialog(this, child, this::onChildDialogSaved);
        childDialog.show();

    }

    /**
     * Order matters here: injection must come before fillForm reads userStore, and today,
     * dateFormat and childViews must all exist before fillForm formats dates and adds child rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = AccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppComponentHolder.getComponent().inject(this);

        today = DateUtils.today();
        dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());

        setupToolbar();
        setupSpinners();
        setupListeners();

        childViews = new ArrayList<>();

        fillForm();

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {

        // Disposes any pending update, so its callbacks cannot run against a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow acts as back; other items are not handled here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logs the screen view on every resume, not only on creation.
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("bewerk_account"));
    }


}
