/*
 * Lets a user request a password reset by e-mail. The action button validates the address, sends
 * it to apiService.resetPassword, and on success replaces the form with a confirmation text. The
 * same button submits while the input group is visible and closes the activity once success has
 * hidden that group. The reply is observed on the main thread, and its subscription is kept in
 * disposables, which onDestroy clears.
 */
package nl.ralretra.prenatal.ui.activities;

import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.io.InvalidObjectException;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.ForgotPasswordBinding;
import app.di.AppComponentHolder;
import model.GenericResponse;
import api.ApiService;
import app.rx.disposable.DisposableBag;
import mainthread.Schedulers;

import nl.ralretra.app.R;

public class ForgotPasswordActivity extends AppCompatActivity {

    @Inject ApiService apiService;
    @Inject TrackingLogger tracker;

    final DisposableBag disposables = new DisposableBag();

    private ForgotPasswordBinding binding;

    private void onSubmitClick(View v) {
        submitForm();
    }

    /**
     * The response body is not inspected; reaching the success callback is enough to show the
     * confirmation.
     */
    private void onResetSuccess(GenericResponse response) {
        showSuccess();
    }

    /**
     * A click while the input group is gone can only follow showSuccess, so it finishes the
     * activity. The old error is hidden and the loading group shown before the request starts.
     */
    private void submitForm() {
        if (binding.forgotPasswordInputGroup.getVisibility() == View.VISIBLE) {
            if (validateEmail()) {
                binding.forgotPasswordError.setVisibility(View.GONE);
                binding.forgotPasswordLoadingGroup.setVisibility(View.VISIBLE);
                requestPasswordReset(binding.forgotPasswordInputEmail.getText().toString());
            }
        } else {
            finish();
        }
    }

    private void requestPasswordReset(String email) {
        disposables.add(apiService.resetPassword(email)
            .observeOn(Schedulers.mainThread())
            .subscribe(this::onResetSuccess, this::showError)
        );
    }

    /**
     * InvalidObjectException is a subclass of IOException, so it is tested first; otherwise it
     * would get the no-internet text. It and every non-IO error show the same unknown-error text.
     */
    private void showError(Throwable throwable) {
        binding.forgotPasswordLoadingGroup.setVisibility(View.GONE);
        if (throwable instanceof InvalidObjectException) {
            binding.forgotPasswordError.setText(R.string.forgot_password_error_unknown);
        } else if (throwable instanceof IOException) {
            binding.forgotPasswordError.setText(R.string.error_nointernet);
        } else {
            binding.forgotPasswordError.setText(R.string.forgot_password_error_unknown);
        }
        binding.forgotPasswordError.setVisibility(View.VISIBLE);
    }

    private void showSuccess() {
        binding.forgotPasswordLoadingGroup.setVisibility(View.GONE);
        binding.forgotPasswordInputGroup.setVisibility(View.GONE);
        binding.forgotPasswordIntro.setText(R.string.forgot_password_succes);
        binding.forgotPasswordAction.setText(R.string.forgot_password_action_close);
    }

    /**
     * Matches the whole field against Android's e-mail pattern and sets or clears the box error to
     * match. A corrected address therefore loses its old message on the next submit.
     */
    private boolean validateEmail() {
        boolean valid = Patterns.EMAIL_ADDRESS.matcher(binding.forgotPasswordInputEmail.getText()).matches();
        binding.forgotPasswordInputEmailBox.setError(valid ? null : getString(R.string.login_error_email));
        return valid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getComponent().inject(this);
        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only the action button is wired here; the toolbar's up arrow is handled in
        // onOptionsItemSelected.
        binding.forgotPasswordAction.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("wachtwoord_vergeten"));
    }
}
