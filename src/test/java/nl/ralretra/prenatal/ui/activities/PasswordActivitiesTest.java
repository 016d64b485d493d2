/*
 * Tests ForgotPasswordActivity and ChangePasswordActivity. Each screen validates its fields on the
 * action click, sends a request to StandIn, and on success hides its inputs, shows a success text
 * and turns the action button into a close button that finishes the screen. The tests also check
 * field errors, the no-internet message, and that a failed change leaves the stored password as it
 * was. The change password tests log the demo account in first through LoginActivityTest.
 */
package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.EMAIL;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.PASSWORD;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.error;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.injected;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.session;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.text;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.links.SessionManager;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivitiesTest {

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Test
    public void forgotPasswordSendsTheResetShowsTheSuccessTextAndCloses() {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(activity, R.id.forgot_pw_input_email, "geen-mail");
        activity.findViewById(R.id.forgot_password_action).performClick();
        // The invalid address is rejected before any request is made, which the single reset
        // recorded below confirms.
        assertEquals(activity.getString(R.string.login_error_email), error(activity, R.id.forgot_pw_input_email_box));

        type(activity, R.id.forgot_pw_input_email, EMAIL);
        activity.findViewById(R.id.forgot_password_action).performClick();
        // The input group hides only after StandIn has answered successfully.
        waitUntil(() -> activity.findViewById(R.id.forgot_password_input_group).getVisibility() == View.GONE);
        // Exactly one reset was recorded, for the valid address, so the invalid attempt sent
        // nothing.
        assertEquals(Collections.singletonList(EMAIL), StandIn.start().resets());
        assertEquals(activity.getString(R.string.forgot_password_succes), text(activity, R.id.forgot_password_intro));
        assertEquals(activity.getString(R.string.forgot_password_action_close), text(activity, R.id.forgot_password_action));
        // The earlier email error is cleared once the reset succeeds.
        assertEquals(null, error(activity, R.id.forgot_pw_input_email_box));

        // The same button now reads close, and clicking it finishes the screen.
        activity.findViewById(R.id.forgot_password_action).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forgotPasswordWithoutNetworkShowsItsMessage() {
        StandIn.start().setDown(true);
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(activity, R.id.forgot_pw_input_email, EMAIL);
        activity.findViewById(R.id.forgot_password_action).performClick();
        View error = activity.findViewById(R.id.forgot_password_error);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.error_nointernet), ((TextView) error).getText().toString());
        // The inputs stay visible after a network failure, so the user can try again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forgot_password_input_group).getVisibility());
    }

    /**
     * Fills all three password fields and clicks the action on a new screen, returning it without
     * waiting for the request.
     */
    private ChangePasswordActivity changePassword(String current, String newPassword, String repeat) {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(activity, R.id.change_password_input_current, current);
        type(activity, R.id.change_password_input_new, newPassword);
        type(activity, R.id.change_password_input_repeat, repeat);
        activity.findViewById(R.id.change_password_action).performClick();
        return activity;
    }

    @Test
    public void changePasswordStoresTheNewPasswordAndShowsItsText() {
        // A logged-in session with a remembered password is needed before a password change can be
        // made.
        SessionManager session = LoginActivityTest.logInDemo();
        ChangePasswordActivity activity = changePassword(PASSWORD, "Nieuw12345", "Nieuw12345");
        waitUntil(() -> activity.findViewById(R.id.change_password_input_group).getVisibility() == View.GONE);

        // The remembered password in the session is replaced with the new one.
        assertEquals("Nieuw12345", session.getAccountPassword(session.getAccount()));
        // StandIn now accepts the new password for a fresh login.
        assertNotNull(injected().apiService.login(EMAIL, "Nieuw12345").blockingGet().jwtToken);
        assertEquals(activity.getString(R.string.change_password_success), text(activity, R.id.change_password_intro));
        assertEquals(activity.getString(R.string.change_password_action_close), text(activity, R.id.change_password_action));
        activity.findViewById(R.id.change_password_action).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changePasswordFieldRulesAreAllShownAtOnce() {
        // {current, new, repeat, current error, new error, repeat error}
        Object[][] cases = {
            {"", "", "", R.string.change_password_error_required, R.string.change_password_error_required, R.string.change_password_error_required},
            {PASSWORD, "kort", "kort", null, R.string.change_password_error_password, R.string.change_password_error_password},
            {PASSWORD, "Nieuw12345", "Anders12345", null, null, R.string.change_password_error_repeat},
        };
        for (Object[] c : cases) {
            ChangePasswordActivity activity = changePassword((String) c[0], (String) c[1], (String) c[2]);
            int[] boxes = {R.id.change_password_input_current_box, R.id.change_password_input_new_box, R.id.change_password_input_repeat_box};
            for (int i = 0; i < 3; i++) {
                assertEquals(c[3 + i] == null ? null : activity.getString((Integer) c[3 + i]), error(activity, boxes[i]));
            }
            // Validation failed, so the inputs stay and no loading state is shown.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.change_password_input_group).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.change_password_loading_group).getVisibility());
        }
    }

    @Test
    public void aWrongCurrentPasswordAndNoNetworkAreShown() {
        SessionManager session = LoginActivityTest.logInDemo();
        // {server down, message}
        Object[][] cases = {{false, R.string.change_password_error_unkown}, {true, R.string.error_nointernet}};
        for (Object[] c : cases) {
            // With StandIn up, the wrong current password gives the unknown-error text. With
            // StandIn down, the no-internet text is shown instead.
            StandIn.start().setDown((Boolean) c[0]);
            ChangePasswordActivity activity = changePassword("Verkeerd123", "Nieuw12345", "Nieuw12345");
            View error = activity.findViewById(R.id.change_password_error);
            waitUntil(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(activity.getString((Integer) c[1]), ((TextView) error).getText().toString());
            assertFalse(activity.isFinishing());
        }
        // Neither failure changed the remembered password.
        assertEquals(PASSWORD, session.getAccountPassword(session.getAccount()));
    }
}
