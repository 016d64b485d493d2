/*
 * Drives the account screens of a logged-in demo user against the server from StandIn.start().
 * MyAccountActivity is checked for what it shows, the screens it opens, the result it relays and
 * its logout confirmation. AccountActivity is checked for filling the form, saving edits, turning
 * the due date into a child, clearing it after a miscarriage, and showing form and save errors.
 * save() clicks update and waits until the screen finishes or shows its error summary. Results are
 * checked in the session, on the server, in FeatureFlags and in a newly opened form.
 */
package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.EMAIL;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.error;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.text;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.links.SessionManager;
import app.res.FeatureFlags;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.pojo.Child;
import nl.ralretra.prenatal.pojo.ChildSex;
import util.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class AccountActivitiesTest {
    /**
     * The demo user's session. Tests change its user object directly and read it back after saves.
     */
    private SessionManager session;

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Before
    public void setUp() {
        // JUnit runs the FreshStart rule around this method, so its work is done before the login.
        session = LoginActivityTest.logInDemo();
    }

    /**
     * A save can end two ways: success finishes the activity, failure shows account_errors.
     * Returning the activity lets calls chain, as in save(openAccount()).
     */
    private static AccountActivity save(AccountActivity activity) {
        activity.findViewById(R.id.account_update).performClick();
        waitUntil(() -> activity.isFinishing() || activity.findViewById(R.id.account_errors).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * A new activity on each call, so a reopened form shows the state left by the previous save.
     */
    private static AccountActivity openAccount() {
        return Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    @Test
    public void myAccountShowsTheUserAndOpensEditAndPassword() {
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        assertEquals(activity.getString(R.string.my_account_firstname, "Sanne"), text(activity, R.id.my_account_label_firstname));
        assertEquals(activity.getString(R.string.my_account_email, EMAIL), text(activity, R.id.my_account_label_email));
        assertEquals(activity.getString(R.string.my_account_role, activity.getString(R.string.account_role_mam)), text(activity, R.id.my_account_label_role));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_account_group_expecting).getVisibility());
        assertEquals(activity.getString(R.string.my_account_expected_gender, activity.getString(R.string.account_expect_unknown)),
                text(activity, R.id.my_account_expecting_gender));
        // The demo user starts without children, which keeps the kids group hidden until one is
        // added below.
        assertEquals(View.GONE, activity.findViewById(R.id.my_account_group_kids).getVisibility());

        activity.findViewById(R.id.my_account_password_action).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.my_account_edit_action).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), edit.getComponent().getClassName());

        // an edit saved elsewhere comes back as result 22 and is shown again, children too
        session.getUser().firstName = "Anna";
        session.getUser().children.add(new Child("Noor", null, ChildSex.Female));
        // Result code 22 is delivered as if the edit screen returned it. MyAccountActivity takes
        // the code as its own result and redraws from the changed session user, so Noor appears
        // with the girl label for ChildSex.Female.
        shadowOf(activity).receiveResult(edit, 22, null);
        assertEquals(22, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.my_account_firstname, "Anna"), text(activity, R.id.my_account_label_firstname));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_account_group_kids).getVisibility());
        assertEquals(activity.getString(R.string.my_account_kid_name, "Noor"), text(activity, R.id.child_label_name));
        assertEquals(activity.getString(R.string.my_account_kid_gender, activity.getString(R.string.account_expect_girl)),
                text(activity, R.id.child_label_gender));
    }

    @Test
    public void myAccountLogoutAsksThenLogsOutWithResult24() {
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        activity.findViewById(R.id.my_account_logout_action).performClick();
        // The first logout click is answered with the negative button, which must close the dialog
        // and keep the session. Only the second click, confirmed, logs out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.popup_negative).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(session.isLoggedIn());

        activity.findViewById(R.id.my_account_logout_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive).performClick();
        assertFalse(session.isLoggedIn());
        assertTrue(activity.isFinishing());
        // A logout finishes with result 24, while a saved edit gives 22.
        assertEquals(24, shadowOf(activity).getResultCode());
    }

    @Test
    public void accountFormIsFilledAndAnEditIsSavedAndShownAgain() {
        AccountActivity activity = openAccount();
        assertEquals("Sanne", text(activity, R.id.account_first_name));
        assertEquals(EMAIL, text(activity, R.id.account_email));
        // DateUtils.getDate reads the date held by the account_calculated view, so it can be
        // compared with the session's due date.
        assertEquals(session.getUser().dueDate, DateUtils.getDate(activity.findViewById(R.id.account_calculated)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.account_child_born).getVisibility());

        type(activity, R.id.account_first_name, "Anna");
        save(activity);
        assertEquals(22, shadowOf(activity).getResultCode());
        assertEquals("Anna", session.getUser().firstName);
        // A save is checked in three places: the session user, the user stored on the server, and
        // a newly opened form.
        assertEquals("Anna", StandIn.start().user(EMAIL).get("firstName").getAsString());
        assertEquals("Anna", text(openAccount(), R.id.account_first_name));
    }

    @Test
    public void childBornTurnsTheDueDateIntoAChildAndTurnsFirstYearOn() {
        Long dueDate = session.getUser().dueDate;
        AccountActivity activity = openAccount();
        activity.findViewById(R.id.account_child_born).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The add button is hidden in this dialog, leaving confirm as the only way to add the
        // child.
        assertEquals(View.GONE, dialog.findViewById(R.id.add_button).getVisibility());
        dialog.findViewById(R.id.confirm_button).performClick();
        assertTrue("a child without a name is refused", dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.name_input)).setText("Noor");
        dialog.findViewById(R.id.confirm_button).performClick();
        assertFalse(dialog.isShowing());
        // Confirming turns the due date into a child: the date field falls back to its
        // placeholder, and one child row is added.
        assertEquals(activity.getString(R.string.account_expect_date_placeholder), text(activity, R.id.account_calculated));
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.children_container)).getChildCount());

        save(activity);
        JsonObject stored = StandIn.start().user(EMAIL);
        assertFalse(stored.has("dueDate"));
        JsonObject child = stored.getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals("Noor", child.get("name").getAsString());
        // The Long read before the form opened is unboxed for the comparison. The child's
        // birthdate must equal the old due date exactly.
        assertEquals((long) dueDate, child.get("birthdate").getAsLong());
        // Once a child exists, the first-year flag is on, unlike in the miscarriage test, where no
        // child is left.
        assertTrue(FeatureFlags.isFirstYearEnabled());
    }

    @Test
    public void miscarriageConfirmClearsTheDueDateAndFirstYearStaysOffWithoutChildren() {
        AccountActivity activity = openAccount();
        activity.findViewById(R.id.account_child_miscariage).performClick();
        // Cancelling leaves the due date in the form; only the confirmed dialog below clears it.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        assertTrue(DateUtils.getDate(activity.findViewById(R.id.account_calculated)) != null);

        activity.findViewById(R.id.account_child_miscariage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertNull(DateUtils.getDate(activity.findViewById(R.id.account_calculated)));
        save(activity);
        assertEquals(22, shadowOf(activity).getResultCode());
        assertFalse(StandIn.start().user(EMAIL).has("dueDate"));
        assertFalse(FeatureFlags.isFirstYearEnabled());

        // Without a due date, a reopened form shows neither the child-born nor the miscarriage
        // action.
        AccountActivity again = openAccount();
        assertEquals(View.GONE, again.findViewById(R.id.account_child_born).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.account_child_miscariage).getVisibility());
    }

    @Test
    public void formRulesAndSaveErrorsAreShown() {
        AccountActivity activity = openAccount();
        type(activity, R.id.account_first_name, "");
        // The empty first name plus a child row added without a name break two rules at once. The
        // save then shows both field errors and the check-form summary.
        activity.findViewById(R.id.account_child_add).performClick();
        save(activity);
        assertEquals(activity.getString(R.string.login_error_required), error(activity, R.id.account_first_name_box));
        assertEquals(activity.getString(R.string.account_name_invalid), error(activity, R.id.name_layout));
        assertEquals(activity.getString(R.string.account_check_form), text(activity, R.id.account_errors));

        // {server down, message}: a refused save (token no longer known, no stored password to log in
        // again) and no network
        Object[][] cases = {{false, R.string.account_error_update}, {true, R.string.error_nointernet}};
        session.logout();
        LoginActivityTest.logInDemo(false);
        // StandIn.reset() restores the seeded accounts without tokens and brings the server up.
        // The session's token is then unknown to the server, and setDown below decides per case
        // whether the server answers.
        StandIn.reset();
        for (Object[] c : cases) {
            // In case {false, account_error_update} the server is up but refuses the unknown
            // token. In case {true, error_nointernet} it is down. Each case saves a freshly opened
            // form.
            StandIn.start().setDown((Boolean) c[0]);
            AccountActivity failing = save(openAccount());
            assertEquals(failing.getString((Integer) c[1]), text(failing, R.id.account_errors));
            // After a failed save, the loading spinner is hidden again and the form stays open.
            assertEquals(View.GONE, failing.findViewById(R.id.account_loading).getVisibility());
            assertFalse(failing.isFinishing());
        }
    }
}
