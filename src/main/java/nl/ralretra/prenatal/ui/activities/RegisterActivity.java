/*
 * Runs the sign-up form: it fills two enum spinners, opens date pickers for a birth date and a due
 * date, lets the user add child entry views, checks every field in validateForm and, only if all
 * pass, builds a User and sends it through ApiService.register. The call's outcome comes back on
 * the main thread, either to onRegisterSuccess, which stores the new account, uploads the push
 * token and finishes with result code 21, or to onRegisterError, which shows a message. The
 * subscription lives in a DisposableBag that is disposed in onDestroy.
 */
package nl.ralretra.prenatal.ui.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;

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

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Child;
import nl.ralretra.prenatal.pojo.ChildSex;
import nl.ralretra.prenatal.pojo.RegisterResponse;
import nl.ralretra.prenatal.pojo.User;
import nl.ralretra.prenatal.pojo.UserRole;
import nl.ralretra.prenatal.ui.views.ChildrenView;
import api.ApiService;
import api.EmailInUseException;
import api.InvalidPasswordException;
import app.binding.RegisterBinding;
import app.di.AppComponentHolder;
import app.rx.disposable.DisposableBag;
import app.res.FeatureFlags;
import push.TokenUploader;
import mainthread.Schedulers;
import app.links.SessionManager;
import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import util.DateUtils;

public class RegisterActivity extends AppCompatActivity {
    /**
     * Holds the registration subscription so that onDestroy can dispose it and no success or error
     * callback touches views after the screen is gone.
     */
    final DisposableBag disposables = new DisposableBag();
    @Inject
    ApiService authService;
    @Inject
    SessionManager sessionManager;
    @Inject
    TrackingLogger tracker;
    private RegisterBinding binding;
    /**
     * Mirrors each ChildrenView added to childrenContainer, so that validateForm and buildUser can
     * reach them without walking the layout.
     */
    private List<ChildrenView> childrenViews = new ArrayList<>();
    /**
     * Set once in onCreate; it is the lower bound for due dates and the upper bound for birth
     * dates, and the start of the 38-week due-date window.
     */
    private Calendar today;
    /**
     * Formats picked dates as day/month/two-digit year in the device locale before they are
     * written into the date fields.
     */
    private DateFormat dateFormat;

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any setup call, because the listeners and callbacks use the
        // injected service, session and tracker.
        AppComponentHolder.getComponent().inject(this);
        binding = RegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.today = DateUtils.today();
        this.dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());

        // The setup steps come after setContentView because each one reads views from the binding.
        setupToolbar();
        setupSpinners();
        setupClickListeners();
        setupGdprLink();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the system back button instead of opening a
            // fixed parent screen.
            onBackPressed();
            return true;
        }
        return false;
    }

    private void setupClickListeners() {
        binding.registerPregnant.setOnCheckedChangeListener(this::onNoChildrenToggled);
        // The date fields take touch listeners, not click listeners, so that a tap opens a picker
        // and the touch is consumed instead of reaching the field.
        binding.registerCalculated.setOnTouchListener(this::onDueDateTouch);
        binding.registerBornDate.setOnTouchListener(this::onBirthDateTouch);
        binding.registerPrivacyText.setOnClickListener(this::onTermsLinkClick);
        binding.registerChildAdd.setOnClickListener(this::onAddChildClick);
        binding.registerSubmit.setOnClickListener(this::onRegisterButtonClick);
        binding.registerRememberMeInfo.setOnClickListener(this::onHelpClick);
    }

    private void sendPushToken(String token) {
        // The second argument reports whether the session holds an auth token when the upload
        // runs.
        TokenUploader.sendToken(token, authService, sessionManager.hasAuthToken());
    }

    private void onRegisterSuccess(String passw, User user, RegisterResponse response) {
        // Clears any previous session before the new account is added, so the fresh JWT is not
        // mixed with an older login.
        sessionManager.logout();
        // The password is kept only when remember-me is checked; otherwise null is stored with the
        // account.
        String password = binding.registerRememberMeCheck.isChecked() ? passw : null;
        sessionManager.addAccount(user.email, password, response.jwt);
        sessionManager.onUserLoaded(response);
        // Runs after the account is stored, so the token upload happens once the new session is in
        // place.
        registerPushToken();
        FeatureFlags.setTrackingDisabled(false);
        binding.registerLoading.setVisibility(View.GONE);

        // Passes result code 21 to the calling activity before closing.
        setResult(21);
        finish();
    }

    private void openTermsPage() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.babyshop.example/voorwaarden-en-privacy-c44.html"));
        startActivity(browserIntent);
    }

    private void onRegisterError(Throwable e) {
        // Hides the spinner on every error path before the message is picked.
        binding.registerLoading.setVisibility(View.GONE);
        if (e instanceof InvalidPasswordException) {
            binding.registerErrors.setText(R.string.register_password_error);
        } else if (e instanceof EmailInUseException) {
            binding.registerErrors.setText(R.string.register_email_in_use_error);
        } else if (e instanceof InvalidObjectException) {
            binding.registerErrors.setText(R.string.account_error_register);
        } else if (e instanceof IOException) {
            binding.registerErrors.setText(R.string.error_nointernet);
        } else {
            binding.registerErrors.setText(R.string.account_error_register);
        }
        binding.registerErrors.setVisibility(View.VISIBLE);
        scrollTo(binding.registerErrors);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("registreren"));
    }

    private void logRegisterClick() {
        // Logs the tap before validation, so an attempt is tracked even when the form is rejected.
        // The second flag is the inverse of the registerPregnant checkbox.
        tracker.track(new NavEvent.MenuEvent.SubscribeEvent(getResources().getString(R.string.onboarding_register), !binding.registerPregnant.isChecked(), binding.registerReceiveNewsletter.isChecked()));
        attemptRegistration();
    }

    private void registerPushToken() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::sendPushToken);
    }

    private void setupSpinners() {
        // Both spinners list every enum constant, so the selected item can be cast straight back
        // to the enum type in the listener and in buildUser.
        ArrayAdapter<UserRole> genderAdapter = new ArrayAdapter<>(this, R.layout.dropdown_invisible_item, UserRole.values());
        genderAdapter.setDropDownViewResource(R.layout.dropdown_item);
        binding.registerGenderSpinner.setAdapter(genderAdapter);
        binding.registerGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Copies the chosen role's text into the visible registerGender field, which shows
                // the selection.
                binding.registerGender.setText(((UserRole) binding.registerGenderSpinner.getSelectedItem()).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<ChildSex> childSexAdapter = new ArrayAdapter<>(this, R.layout.dropdown_invisible_item, ChildSex.values());
        childSexAdapter.setDropDownViewResource(R.layout.dropdown_item);
        binding.registerChildGenderSpinner.setAdapter(childSexAdapter);
        binding.registerChildGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                binding.registerChildGender.setText(((ChildSex) binding.registerChildGenderSpinner.getSelectedItem()).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void sendRegistration(User user, String password) {
        disposables.add(authService
                .register(user, password)
                .observeOn(Schedulers.mainThread())
                .subscribe(
                        response -> onRegisterSuccess(password, user, response),
                        error -> onRegisterError(error)
                ));
    }

    private void attemptRegistration() {
        // Clears the previous attempt's error banner, so a stale message never remains next to a
        // new result.
        binding.registerErrors.setVisibility(View.GONE);
        if (validateForm()) {
            // A true result from validateForm means at least one check failed.
            binding.registerErrors.setText(R.string.account_check_form);
            binding.registerErrors.setVisibility(View.VISIBLE);
        } else {
            User user = buildUser();
            // The spinner is shown here and hidden again in onRegisterSuccess and onRegisterError.
            binding.registerLoading.setVisibility(View.VISIBLE);
            sendRegistration(user, binding.registerPassword.getText().toString());
        }
    }

    private void scrollTo(final View view) {
        // getTop is measured from the view's parent, so the scroll lands exactly on the view only
        // when that parent is the scroll content.
        binding.registerScrollview.smoothScrollTo(0, view.getTop());
    }

    private void setupGdprLink() {
        String link = getString(R.string.account_gdpr_link);
        // The link text is placed into the formatted sentence, and the same string is then
        // searched for to find the span range. For example, if the link is "privacy" and the text
        // is "Read our privacy terms", the green span covers characters 9 to 16.
        String text = getString(R.string.account_gdpr_text, link);
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)),
                text.indexOf(link), text.indexOf(link) + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.registerPrivacyText.setText(spannable);
    }

    private void onNoChildrenToggled(CompoundButton buttonView, boolean isChecked) {
        // A checked registerPregnant box hides the due-date section; the same flag makes
        // validateForm and buildUser skip the child views.
        binding.registerPregnantContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    private boolean onDueDateTouch(View view, MotionEvent event) {
        // Time since the finger went down. Only an ACTION_UP within 100 ms opens the picker, so a
        // long press or a scroll gesture does not.
        long time = event.getEventTime() - event.getDownTime();
        if (event.getAction() == MotionEvent.ACTION_UP && time < 100L) {
            showDueDatePicker();
        }
        // Returns true for every event, which consumes the touch so the field's own handling never
        // runs.
        return true;
    }

    private boolean onBirthDateTouch(View view, MotionEvent event) {
        long time = event.getEventTime() - event.getDownTime();
        if (event.getAction() == MotionEvent.ACTION_UP && time < 100L) {
            showBirthDatePicker();
        }
        return true;
    }

    private void onTermsLinkClick(View view) {
        openTermsPage();
    }

    private void onAddChildClick(View view) {
        addChildView();
    }

    private void onRegisterButtonClick(View view) {
        logRegisterClick();
    }

    private void onHelpClick(View view) {
        DateUtils.openHelp(this);
    }

    private void addChildView() {
        ChildrenView view = new ChildrenView(this);
        childrenViews.add(view);
        binding.childrenContainer.addView(view);
    }

    private void showBirthDatePicker() {
        Calendar newCalendar = Calendar.getInstance(Locale.getDefault());
        // The dialog opens on this fixed instant rather than on today.
        newCalendar.setTime(new Date(536457600000L));
        DatePickerDialog dialog = new DatePickerDialog(this,
                (view, year, month, day) -> onBirthDateSet(view, year, month, day), newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment so a future birth date cannot be chosen;
        // onBirthDateSet checks again against today.
        dialog.getDatePicker().setMaxDate(Calendar.getInstance(Locale.getDefault()).getTimeInMillis());
        dialog.show();
    }

    private void showDueDatePicker() {
        // The picker opens on the current date, which is also its lower limit.
        Calendar newCalendar = Calendar.getInstance(Locale.ROOT);
        Calendar maxCalendar = Calendar.getInstance(Locale.ROOT);
        maxCalendar.setTimeInMillis(today.getTimeInMillis());
        // Adds 38 weeks to today; for example, a today of 1 March gives a latest selectable day
        // 266 days later.
        maxCalendar.add(Calendar.WEEK_OF_YEAR, 38);
        DatePickerDialog dialog = new DatePickerDialog(this,
                (view, year, month, day) -> onDueDateSet(maxCalendar, view, year, month, day),
                newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(newCalendar.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Returns true when any check fails, so the name is inverted. Each failing check flags its
     * field, and only the first failing field is scrolled to, because every later check asks
     * !hasError first. A field that passes has its error cleared.
     */
    private boolean validateForm() {
        boolean hasError = false;
        // The first three checks only flag their fields; if any fails, the view scrolls to the
        // error banner and not to the field.
        if (binding.registerFirstName.getText().length() <= 0) {
            binding.registerFirstNameBox.setError(getString(R.string.login_error_required));
            hasError = true;
        } else {
            binding.registerFirstNameBox.setError(null);
        }
        if (binding.registerLastName.getText().length() <= 0) {
            binding.registerLastNameBox.setError(getString(R.string.login_error_required));
            hasError = true;
        } else {
            binding.registerLastNameBox.setError(null);
        }
        if (binding.registerPhoneNumber.getText().length() <= 0) {
            binding.registerPhoneNumberBox.setError(getString(R.string.login_error_required));
            hasError = true;
        } else {
            binding.registerPhoneNumberBox.setError(null);
        }
        if (hasError) {
            scrollTo(binding.registerErrors);
        }

        String email = binding.registerEmail.getText().toString();
        String emailRepeat = binding.registerEmailRepeat.getText().toString();

        // Patterns.EMAIL_ADDRESS checks format only, so an empty field fails here as well.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.registerEmailBox.setError(null);
        } else {
            binding.registerEmailBox.setError(getString(R.string.account_email_invalid));
            if (!hasError) {
                scrollTo(binding.registerEmailBox);
            }
            hasError = true;
        }
        // The repeat field must both be a well-formed address and equal the first one exactly,
        // including case.
        if (Patterns.EMAIL_ADDRESS.matcher(emailRepeat).matches()) {
            if (email.equals(emailRepeat)) {
                binding.registerEmailRepeatBox.setError(null);
            } else {
                binding.registerEmailRepeatBox.setError(getString(R.string.account_email_repeat_error));
                if (!hasError) {
                    scrollTo(binding.registerEmailRepeatBox);
                }
                hasError = true;
            }
        } else {
            binding.registerEmailRepeatBox.setError(getString(R.string.account_email_invalid));
            if (!hasError) {
                scrollTo(binding.registerEmailRepeatBox);
            }
            hasError = true;
        }

        // Length must be between 8 and 255 inclusive: 7 characters fails, 8 and 255 pass, 256
        // fails.
        if (binding.registerPassword.getText().length() < 8 || binding.registerPassword.getText().length() > 255) {
            binding.registerPasswordBox.setError(getString(R.string.account_error_password));
            if (!hasError) {
                scrollTo(binding.registerPasswordBox);
            }
            hasError = true;
        } else {
            binding.registerPasswordBox.setError(null);
        }
        // The repeat is checked for length first, and only a repeat of valid length is compared to
        // the password.
        if (binding.registerPasswordRepeat.getText().length() < 8 || binding.registerPasswordRepeat.getText().length() > 255) {
            binding.registerPasswordRepeatBox.setError(getString(R.string.account_error_password));
            if (!hasError) {
                scrollTo(binding.registerPasswordRepeatBox);
            }
            hasError = true;
        } else if (!binding.registerPasswordRepeat.getText().toString().equals(binding.registerPassword.getText().toString())) {
            binding.registerPasswordRepeatBox.setError(getString(R.string.account_password_repeat_error));
            if (!hasError) {
                scrollTo(binding.registerPasswordRepeatBox);
            }
            hasError = true;
        } else {
            binding.registerPasswordRepeatBox.setError(null);
        }

        if (!binding.registerPrivacyCheck.isChecked()) {
            // An unchecked consent box is marked with the activated state instead of a text error.
            binding.registerPrivacyCheck.setActivated(true);
            if (!hasError) {
                scrollTo(binding.registerPrivacyContainer);
            }
            hasError = true;
        } else {
            binding.registerPrivacyCheck.setActivated(false);
        }

        if (!binding.registerPregnant.isChecked()) {
            // Every child view is validated without stopping at the first failure, so each one can
            // flag itself; a true result counts as an error, and the view scrolls to the date
            // container.
            for (ChildrenView view : childrenViews) {
                if (view.validate()) {
                    if (!hasError) {
                        scrollTo(binding.registerPregnantDateContainer);
                    }
                    hasError = true;
                }
            }
        }
        return hasError;
    }

    private User buildUser() {
        List<Child> children = new ArrayList<>();
        // Children are gathered only when registerPregnant is unchecked, and child views that
        // return no child are skipped.
        if (!binding.registerPregnant.isChecked()) {
            for (ChildrenView view : childrenViews) {
                if (view.getChild() != null) {
                    children.add(view.getChild());
                }
            }
        }

        User user = new User();
        user.email = binding.registerEmail.getText().toString();
        user.firstName = binding.registerFirstName.getText().toString();
        user.lastName = binding.registerLastName.getText().toString();
        user.phone = binding.registerPhoneNumber.getText().toString();
        user.birthdate = DateUtils.getDate(binding.registerBornDate);
        user.receiveNewsletter = binding.registerReceiveNewsletter.isChecked();
        user.children = children;
        // Safe to cast, because the adapter holds only UserRole values.
        user.role = (UserRole) binding.registerGenderSpinner.getSelectedItem();

        if (!binding.registerPregnant.isChecked()) {
            // Turns tracking back on whenever the due-date section is in use.
            FeatureFlags.setTrackingDisabled(false);

            Child child = new Child();
            Long dueDate = DateUtils.getDate(binding.registerCalculated);
            // The child sex is read only when a due date could be parsed from the field.
            if (dueDate != null) {
                child.duedate = dueDate;
                child.sex = (ChildSex) binding.registerChildGenderSpinner.getSelectedItem();
            }

            // Only a due date above zero is copied to the user, together with the child sex chosen
            // with it.
            if (child.duedate != null && child.duedate > 0) {
                user.dueDate = child.duedate;
                user.expectedChildSex = child.sex;
            }
        }
        return user;
    }

    private void onBirthDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        Calendar newDate = DateUtils.toCalendar(selectedYear, selectedMonth, selectedDay);
        // Dates after today are ignored silently, and the field keeps its previous value.
        if (newDate.getTimeInMillis() <= today.getTimeInMillis()) {
            // DateUtils.setDate takes seconds, so the milliseconds are divided by 1000.
            DateUtils.setDate(TimeUnit.MILLISECONDS.toSeconds(newDate.getTimeInMillis()), binding.registerBornDate, dateFormat);

        }
    }

    private void onDueDateSet(Calendar max, DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        Calendar newDate = DateUtils.toCalendar(selectedYear, selectedMonth, selectedDay);

        // Shift by the local zone offset before showing the date.
        if (newDate.getTimeInMillis() >= today.getTimeInMillis() && newDate.getTimeInMillis() <= max.getTimeInMillis()) {
            // For example, in a zone with a raw offset of one hour and one hour of DST savings,
            // 7,200,000 ms are added to the picked day's value before the conversion to seconds.
            Long milis = newDate.getTimeInMillis() + TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings();
            // setDate receives seconds, not milliseconds.
            DateUtils.setDate(TimeUnit.MILLISECONDS.toSeconds(milis), binding.registerCalculated, dateFormat);
        }
    }
}
