/*
 * Tests for LoginActivity, which also hold the shared setup that the other screen tests use.
 * injected builds an unstarted LoginActivity only so the DI component can fill its sessionService
 * and apiService. freshStart and logInDemo use those fields to reset StandIn, install the config
 * and log the demo account in, and FreshStart runs freshStart around each test. The tests submit
 * the login form and check validation messages, stored credentials, result codes, error messages
 * and the activities that are started.
 */
package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.di.AppComponentHolder;
import app.links.SessionManager;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.Login;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Demo credentials that StandIn accepts. The tests treat any other password as wrong.
     */
    public static final String EMAIL = "demo@babyshop.example";
    public static final String PASSWORD = "Welkom123";

    /** The app's own session and api, as the DI graph hands them to the screens. */
    public static LoginActivity injected() {
        // Never started as a screen. It only gives DI a target whose fields are the objects the
        // app's screens receive.
        LoginActivity holder = new LoginActivity();
        AppComponentHolder.getComponent().inject(holder);
        return holder;
    }

    /** The app's one session. */
    public static SessionManager session() {
        return injected().sessionService;
    }

    /** Fresh stand-in data, the config the app needs, and nobody logged in. */
    public static void freshStart() {
        // The order matters: StandIn is started and reset before the config is fetched from it,
        // and the session is logged out last.
        StandIn.start();
        StandIn.reset();
        LoginActivity app = injected();
        // blockingGet waits for the config, so it is set before any activity is built.
        Config.setInstance(app.apiService.getConfig().blockingGet());
        app.sessionService.logout();
    }

    /** Logs the demo account in the way the login screen does, with remember-me ticked. */
    public static SessionManager logInDemo() {
        return logInDemo(true);
    }

    /**
     * With remember false, no password is stored, the same as an unticked remember-me box.
     */
    static SessionManager logInDemo(boolean remember) {
        LoginActivity app = injected();
        Login login = app.apiService.login(EMAIL, PASSWORD).blockingGet();
        // The account and token are added before onUserLoaded is called with the user, the same
        // order the login screen uses.
        app.sessionService.addAccount(EMAIL, remember ? PASSWORD : null, login.jwtToken);
        app.sessionService.onUserLoaded(login.user);
        return app.sessionService;
    }

    static String error(Activity activity, int boxId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(boxId)).getError();
        // Returns null when the box has no error, so tests can compare it directly with an
        // expected null.
        return error == null ? null : error.toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, so no key events or focus changes are simulated.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A fresh start before each test and again after it, so no test leaves state to the next. */
    public static final class FreshStart extends ExternalResource {
        @Override
        protected void before() {
            freshStart();
        }

        @Override
        protected void after() {
            freshStart();
        }
    }

    @Rule
    public final FreshStart fresh = new FreshStart();

    /**
     * Builds a new activity on each call, so consecutive calls do not share form state. Validation
     * runs on the click, and the request finishes later.
     */
    private LoginActivity fillAndSubmit(String email, String password, boolean remember) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.login_input_email, email);
        type(activity, R.id.login_input_password, password);
        ((CheckBox) activity.findViewById(R.id.login_remember_me_check)).setChecked(remember);
        activity.findViewById(R.id.login_login_action).performClick();
        return activity;
    }

    @Test
    public void goodLoginStoresAccountLoadsUserUploadsPushTokenAndReturns23() {
        LoginActivity activity = fillAndSubmit(EMAIL, PASSWORD, true);
        // The activity finishes only after the login request has returned, so the test waits for
        // it.
        waitUntil(activity::isFinishing);

        // Result code 23 is what a normal successful login returns.
        assertEquals(23, shadowOf(activity).getResultCode());
        SessionManager session = session();
        assertTrue(session.isLoggedIn());
        assertEquals(EMAIL, session.getUser().email);
        assertEquals(PASSWORD, session.getAccountPassword(session.getAccount()));
        assertNotNull(session.getAuthToken());
        // The push token reaches StandIn after the screen finishes, so this needs its own wait.
        waitUntil(() -> StandIn.start().pushToken(EMAIL) != null);
    }

    @Test
    public void withoutRememberMeNoPasswordIsKept() {
        LoginActivity activity = fillAndSubmit(EMAIL, PASSWORD, false);
        waitUntil(activity::isFinishing);
        SessionManager session = session();
        assertTrue(session.isLoggedIn());
        assertNull(session.getAccountPassword(session.getAccount()));
    }

    @Test
    public void fieldRulesShowTheirMessages() {
        // {email, password, email error, password error}; the password is only checked for a good e-mail
        Object[][] cases = {
            {"geen-mail", "kort", R.string.login_error_email, null},
            {EMAIL, "kort", null, R.string.login_error_password},
            {EMAIL, new String(new char[256]).replace('\0', 'x'), null, R.string.login_error_password},
        };
        for (Object[] c : cases) {
            LoginActivity activity = fillAndSubmit((String) c[0], (String) c[1], false);
            assertEquals(c[2] == null ? null : activity.getString((Integer) c[2]), error(activity, R.id.login_input_email_box));
            assertEquals(c[3] == null ? null : activity.getString((Integer) c[3]), error(activity, R.id.login_input_password_box));
            // Validation failed, so no request was sent and the loading group stays hidden.
            assertEquals(View.GONE, activity.findViewById(R.id.login_loading_group).getVisibility());
            // The screen stays open so the user can correct the fields.
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void wrongPasswordAndNoNetworkShowTheirMessage() {
        LoginActivity wrong = fillAndSubmit(EMAIL, "Verkeerd123", false);
        TextView error = wrong.findViewById(R.id.login_error);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        // StandIn rejects the password and the screen shows the wrong-password text, not a field
        // error.
        assertEquals(wrong.getString(R.string.login_error_wrong_password), error.getText().toString());
        assertEquals(View.GONE, wrong.findViewById(R.id.login_loading_group).getVisibility());

        // Only the second login runs with StandIn down, and it must show the no-internet text.
        StandIn.start().setDown(true);
        LoginActivity offline = fillAndSubmit(EMAIL, PASSWORD, false);
        TextView offlineError = offline.findViewById(R.id.login_error);
        waitUntil(() -> offlineError.getVisibility() == View.VISIBLE);
        assertEquals(offline.getString(R.string.error_nointernet), offlineError.getText().toString());
        // Neither failed attempt may leave a session logged in.
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void fromOnboardingALoginOpensMainActivityAsNewTask() {
        // This extra changes where a successful login goes: MainActivity is started as a new task
        // instead of the screen returning a result.
        Intent start = new Intent().putExtra("called from onboarding", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        type(activity, R.id.login_input_email, EMAIL);
        type(activity, R.id.login_input_password, PASSWORD);
        activity.findViewById(R.id.login_login_action).performClick();
        // peekNextStartedActivity does not remove the intent, so getNextStartedActivity can still
        // take it afterwards.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags are compared exactly, so MainActivity must be started with these two flags and
        // no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    @Test
    public void linksOpenForgotPasswordRegisterAndTheRememberMeInfo() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.login_forgot_password_action).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.login_remember_me_info).performClick();
        // The remember-me info opens a dialog, which is dismissed before the next check.
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.dismiss();

        activity.findViewById(R.id.login_register_action).performClick();
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // the register result, also a cancel, is passed on and closes the login screen
        shadowOf(activity).receiveResult(register, 21, null);
        assertTrue(activity.isFinishing());
        // Result code 21 from the register screen is copied as the login screen's own result.
        assertEquals(21, shadowOf(activity).getResultCode());
    }
}
