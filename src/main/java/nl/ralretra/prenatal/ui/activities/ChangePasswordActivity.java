/*
 * Lets a signed-in user change their password. A button click validates the current, new and
 * repeated password fields, then sends the current and new password through apiService. On success
 * it stores the new password in the session and turns the form into a confirmation. The same
 * action button submits while the input group is visible and closes the screen once showSuccess
 * has hidden that group. Replies are observed on the main thread, and their subscriptions go into
 * disposables, which onDestroy clears.
 */
package nl.ralretra.prenatal.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.io.InvalidObjectException;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.ChangePasswordBinding;
import app.di.AppComponentHolder;
import model.GenericResponse;
import api.ApiService;
import app.rx.disposable.DisposableBag;
import mainthread.Schedulers;
import app.links.SessionManager;

import nl.ralretra.app.R;

public class ChangePasswordActivity extends AppCompatActivity {

    @Inject SessionManager userService;
    @Inject ApiService apiService;
    @Inject TrackingLogger tracker;

    /**
     * Holds the subscription of each password request so onDestroy can clear any that are still
     * pending.
     */
    final DisposableBag disposables = new DisposableBag();

    private ChangePasswordBinding binding;

    private void onSubmitClick(View v) {
        submitForm();
    }

    /**
     * Stores the new password through savePassword, so the session keeps whatever value this
     * request sent.
     */
    private void onPasswordChanged(String newPw, GenericResponse response) {
        userService.savePassword(newPw);
        showSuccess();
    }

    /**
     * The input group's visibility is the only state separating the two modes: visible means the
     * form is open, gone means showSuccess already ran and a click closes the activity. The old
     * error is hidden before the spinner shows, so a previous failure's message does not stay on
     * screen during the new request.
     */
    private void submitForm() {
        if (binding.changePasswordInputGroup.getVisibility() == View.VISIBLE) {
            if (validateInputs()) {
                binding.changePasswordError.setVisibility(View.GONE);
                binding.changePasswordLoadingGroup.setVisibility(View.VISIBLE);
                requestPasswordChange(binding.changePasswordInputCurrent.getText().toString(), binding.changePasswordInputNew.getText().toString());
            }
        } else {
            finish();
        }
    }

    /**
     * The lambda captures newPw, so the value saved on success is the one that was sent, even if
     * the field is edited while the request runs.
     */
    private void requestPasswordChange(String currentPw, String newPw) {
        disposables.add(
                apiService.changePassword(currentPw, newPw)
                     .observeOn(Schedulers.mainThread())
                     .subscribe(response -> onPasswordChanged(newPw, response), this::showError)
        );
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * InvalidObjectException is a subclass of IOException, so it is tested first to keep it out of
     * the no-internet branch. It and any non-IO error show the unknown-error text.
     */
    private void showError(Throwable throwable) {
        binding.changePasswordLoadingGroup.setVisibility(View.GONE);
        if (throwable instanceof InvalidObjectException) {
            binding.changePasswordError.setText(R.string.change_password_error_unkown);
        } else if (throwable instanceof IOException) {
            binding.changePasswordError.setText(R.string.error_nointernet);
        } else {
            binding.changePasswordError.setText(R.string.change_password_error_unkown);
        }
        binding.changePasswordError.setVisibility(View.VISIBLE);
    }

    private void showSuccess() {
        binding.changePasswordLoadingGroup.setVisibility(View.GONE);
        binding.changePasswordInputGroup.setVisibility(View.GONE);
        binding.changePasswordIntro.setText(R.string.change_password_success);
        binding.changePasswordAction.setText(R.string.change_password_action_close);
    }

    /**
     * Each field is checked without returning early, so every box has its error set or cleared in
     * one pass. Lengths from 8 to 255 pass: 7 fails, 8 and 255 pass, 256 fails.
     */
    private boolean validateInputs() {
        boolean valid = true;
        if (binding.changePasswordInputCurrent.getText().length() == 0) {
            binding.changePasswordInputCurrentBox.setError(getString(R.string.change_password_error_required));
            valid = false;
        } else {
            binding.changePasswordInputCurrentBox.setError(null);
        }

        int newPasswordLength = binding.changePasswordInputNew.getText().length();
        if (newPasswordLength == 0) {
            binding.changePasswordInputNewBox.setError(getString(R.string.change_password_error_required));
            valid = false;
        } else if (newPasswordLength < 8 || newPasswordLength > 255) {
            binding.changePasswordInputNewBox.setError(getString(R.string.change_password_error_password));
            valid = false;
        } else {
            binding.changePasswordInputNewBox.setError(null);
        }

        int repeatPasswordLength = binding.changePasswordInputRepeat.getText().length();
        if (repeatPasswordLength == 0) {
            binding.changePasswordInputRepeatBox.setError(getString(R.string.change_password_error_required));
            valid = false;
        } else if (repeatPasswordLength < 8 || repeatPasswordLength > 255) {
            binding.changePasswordInputRepeatBox.setError(getString(R.string.change_password_error_password));
            valid = false;
        } else if (!binding.changePasswordInputRepeat.getText().toString().equals(binding.changePasswordInputNew.getText().toString())) {
            binding.changePasswordInputRepeatBox.setError(getString(R.string.change_password_error_repeat));
            valid = false;
        } else {
            binding.changePasswordInputRepeatBox.setError(null);
        }

        return valid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppComponentHolder.getComponent().inject(this);
        setupToolbar();
        binding.changePasswordAction.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, dropping the subscriptions collected for requests of
        // this activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button; other items return false without
        // reaching the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen logs this screen view again.
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("wijzig_wachtwoord"));
    }
}
