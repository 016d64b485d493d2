/*
 * Signs a user in with e-mail and password, and also opens the forgot-password and registration
 * screens. A valid form is sent through authService.login. On success the account and user are
 * stored in the session, the Firebase push token is fetched and uploaded, and the activity ends
 * through finishWithResult. That method opens MainActivity on a fresh task when the intent says
 * the screen came from onboarding, and otherwise returns a result code to the caller. A result
 * from RegisterActivity goes through the same method.
 */
package nl.ralretra.prenatal.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.io.InvalidObjectException;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.LoginBinding;
import app.di.AppComponentHolder;
import app.logging.Logger;
import api.ApiService;
import push.TokenUploader;
import app.rx.disposable.DisposableBag;
import mainthread.Schedulers;
import app.links.SessionManager;
import util.DateUtils;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Login;

public class LoginActivity extends AppCompatActivity {

    /**
     * Request code that marks a result from RegisterActivity in onActivityResult.
     */
    private static final int REQUEST_CODE_REGISTER = 10000;

    @Inject SessionManager userService;
    @Inject SessionManager sessionService;
    @Inject ApiService apiService;
    @Inject ApiService authService;
    @Inject TrackingLogger tracker;

    /**
     * Set in onCreate from the "called from onboarding" extra, false by default, and read only by
     * finishWithResult.
     */
    private boolean calledFromOnboarding = false;

    private DisposableBag disposables = new DisposableBag();

    /**
     * When "remember me" is unchecked, the account is added with a null password. The push token
     * is requested after the account and user are stored, and result code 23 is passed to
     * finishWithResult.
     */
    private void saveLogin(Login login, String email, String password) {
        if(!binding.loginRememberMeCheck.isChecked())
            password = null;
        sessionService.addAccount(email, password, login.jwtToken);
        sessionService.onUserLoaded(login.user);
        registerPushToken();
        finishWithResult(23);
    }

    private void bindListeners() {
        binding.loginLoginAction.setOnClickListener(this::onLoginClick);
        binding.loginForgotPasswordAction.setOnClickListener(this::onForgotPasswordClick);
        binding.loginRegisterAction.setOnClickListener(this::onRegisterClick);
        binding.loginRememberMeInfo.setOnClickListener(this::onHelpClick);
    }

    /**
     * InvalidObjectException is a subclass of IOException, so it is tested first; otherwise a
     * rejected login would show the no-internet message. It and any non-IO error show the
     * wrong-password text.
     */
    private void showError(Throwable throwable) {
        binding.loginLoadingGroup.setVisibility(View.GONE);
        if (throwable instanceof InvalidObjectException) {
            binding.loginError.setText(R.string.login_error_wrong_password);
        } else if (throwable instanceof IOException) {
            binding.loginError.setText(R.string.error_nointernet);
        } else {
            binding.loginError.setText(R.string.login_error_wrong_password);
        }
        binding.loginError.setVisibility(View.VISIBLE);
    }
    private boolean isEmailValid() {
        boolean valid = Patterns.EMAIL_ADDRESS.matcher(binding.loginInputEmail.getText()).matches();
        binding.loginInputEmailBox.setError(valid ? null : getString(R.string.login_error_email));
        return valid;
    }

    private boolean isPasswordValid() {
        boolean valid = binding.loginInputPassword.getText().length() >= 8 && binding.loginInputPassword.getText().length() <= 255;
        binding.loginInputPasswordBox.setError(valid ? null : getString(R.string.login_error_password));
        return valid;
    }

    private void onLoginSuccess(String email, String password, Login login) {
        saveLogin(login, email, password);
    }

    /**
     * hasAuthToken is read when Firebase delivers the token, which is some time after the login
     * finished.
     */
    private void onTokenReceived(String token) {
        TokenUploader.sendToken(token, apiService, userService.hasAuthToken());
    }

    private void onLoginClick(View v) {
        submitLogin();
    }

    private void onForgotPasswordClick(View v) {
        openForgotPassword();
    }

    private void onRegisterClick(View v) {
        openRegister();
    }

    private void onHelpClick(View v) {
        DateUtils.openHelp(this);
    }

    private void openForgotPassword() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(intent);
    }

    private void submitLogin() {
        binding.loginError.setVisibility(View.GONE);
        // The && short-circuits: with an invalid e-mail the password check does not run, so the
        // password box keeps whatever error it showed before.
        if (isEmailValid() && isPasswordValid()) {
            Logger.log("Login Action");
            binding.loginLoadingGroup.setVisibility(View.VISIBLE);
            requestLogin(binding.loginInputEmail.getText().toString(), binding.loginInputPassword.getText().toString());
        }
    }

    private void openRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, REQUEST_CODE_REGISTER);
    }

    /**
     * The lambda captures email and password, so saveLogin stores the exact values that were sent.
     */
    private void requestLogin(String email, String password) {
        disposables.add(
                authService.login(email, password)
                    .observeOn(Schedulers.mainThread())
                    .subscribe(login -> onLoginSuccess(email, password, login), this::showError)
        );
    }

    private void finishWithResult(int result) {
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a new task, so pressing back
        // from it does not return to this screen or the ones before it.
        if (calledFromOnboarding) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            setResult(result);
            finish();
        }
    }

    private void registerPushToken() {
        // getToken completes asynchronously, and onTokenReceived runs only when it succeeds.
        FirebaseMessaging
                .getInstance()
                .getToken()
                .addOnSuccessListener(this::onTokenReceived);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The registration result code is passed on unchanged; in the onboarding case
        // finishWithResult does not look at it.
        if (requestCode == REQUEST_CODE_REGISTER) {
            finishWithResult(resultCode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private LoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getComponent().inject(this);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read before any login or registration can complete, since finishWithResult depends on
        // it.
        calledFromOnboarding = getIntent().getBooleanExtra("called from onboarding", false);
        setSupportActionBar(binding.toolbar.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bindListeners();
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
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("inloggen"));
    }
}
