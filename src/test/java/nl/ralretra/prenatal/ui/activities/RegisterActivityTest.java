/*
 * Drives RegisterActivity under Robolectric as a user would, by typing into fields, ticking boxes,
 * opening date pickers and pressing register, and then checks the messages shown, whether the
 * activity finishes and with which result code, the session afterwards, and the user JSON that
 * StandIn holds for the e-mail. filledForm builds a form that passes every client-side rule, so
 * each test changes only the input it is about. Validation errors appear as soon as register is
 * clicked, but the registration call completes later, so those tests wait with waitUntil before
 * asserting. tapDate, pick and daysFromNow are package-visible statics that other tests in the
 * package can reuse.
 */
package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.error;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.session;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.links.SessionManager;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.ui.views.ChildrenView;
import util.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * Registration with this address is expected to succeed, while LoginActivityTest.EMAIL is
     * expected to be refused as already in use.
     */
    private static final String NEW_EMAIL = "nieuw@babyshop.example";

    /** Taps a date field as a user does and returns the picker it opens. */
    static DatePickerDialog tapDate(View field) {
        // Only a single ACTION_UP event is sent, with zero times and position and no preceding
        // ACTION_DOWN, so the field must open its picker on that touch event.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Returns the most recently shown dialog, or null if none has been shown. If the tap
        // opened nothing and an earlier dialog of another type is the latest, the cast throws
        // ClassCastException.
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    static void pick(DatePickerDialog dialog, Calendar date) {
        // Calendar.MONTH and DatePickerDialog both count months from zero, so the month is passed
        // on without an offset.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any posted work from the OK click, such as the date-set
        // callback, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps the current time of day. Calendar.add rolls over months and years, and a negative
     * count gives a past date, for example -30 for a birth date.
     */
    static Calendar daysFromNow(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        return date;
    }

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    /**
     * setup() takes the activity through create, start and resume. Both e-mail fields get the same
     * address and both password fields the same password, so the repeat checks pass. The gender
     * spinner, the dates and the child rows keep their initial state.
     */
    private RegisterActivity filledForm(String email, String password) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.register_first_name, "Eva");
        type(activity, R.id.register_last_name, "Jansen");
        type(activity, R.id.register_phone_number, "0611111111");
        type(activity, R.id.register_email, email);
        type(activity, R.id.register_email_repeat, email);
        type(activity, R.id.register_password, password);
        type(activity, R.id.register_password_repeat, password);
        ((CheckBox) activity.findViewById(R.id.register_privacy_check)).setChecked(true);
        return activity;
    }

    /**
     * Field validation runs inside this click, while any network request finishes later.
     */
    private static void submit(RegisterActivity activity) {
        activity.findViewById(R.id.register_register).performClick();
    }

    private static TextView errors(RegisterActivity activity) {
        return activity.findViewById(R.id.register_errors);
    }

    /**
     * Checks the selected roles and dates end up in what StandIn stores. The 100-day due date lies
     * inside the picker's upper limit of 38 weeks, which is 266 days.
     */
    @Test
    public void registeringLogsInAsTheNewAccountAndReturns21() {
        RegisterActivity activity = filledForm(NEW_EMAIL, "Geheim123");
        ((Spinner) activity.findViewById(R.id.register_gender_spinner)).setSelection(1);
        // The spinner's selection callback is posted rather than called directly, so the looper
        // must run before register_gender shows the chosen label.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.account_role_dad), ((TextView) activity.findViewById(R.id.register_gender)).getText().toString());
        pick(tapDate(activity.findViewById(R.id.register_calculated)), daysFromNow(100));
        ((Spinner) activity.findViewById(R.id.register_child_gender_spinner)).setSelection(2);
        submit(activity);
        waitUntil(activity::isFinishing);

        // 21 is the result code the test expects the activity to return on success.
        assertEquals(21, shadowOf(activity).getResultCode());
        SessionManager session = session();
        assertTrue(session.isLoggedIn());
        assertEquals(NEW_EMAIL, session.getUser().email);
        // After registering, the session is expected to hold no password for the account.
        assertNull(session.getAccountPassword(session.getAccount()));
        JsonObject stored = StandIn.start().user(NEW_EMAIL);
        assertEquals("Dad", stored.get("role").getAsString());
        assertEquals("Female", stored.get("expectedChildSex").getAsString());
        // A positive value only shows that some due date was sent, not which one.
        assertTrue(stored.get("dueDate").getAsLong() > 0);
    }

    /**
     * The table shows which box carries the error for each rule. For example, a repeat e-mail that
     * is well formed but differs gets account_email_repeat_error, while a malformed one gets
     * account_email_invalid. The repeat password is checked against the password rule as well as
     * for equality, since "kort" in the repeat field gives account_error_password.
     */
    @Test
    public void everyFieldRuleShowsItsMessage() {
        // {field, value, box, message}; each on an otherwise good form
        Object[][] cases = {
            {R.id.register_first_name, "", R.id.register_first_name_box, R.string.login_error_required},
            {R.id.register_last_name, "", R.id.register_last_name_box, R.string.login_error_required},
            {R.id.register_phone_number, "", R.id.register_phone_number_box, R.string.login_error_required},
            {R.id.register_email, "geen-mail", R.id.register_email_box, R.string.account_email_invalid},
            {R.id.register_email_repeat, "a b@c.d", R.id.register_email_repeat_box, R.string.account_email_invalid},
            {R.id.register_email_repeat, "ander@babyshop.example", R.id.register_email_repeat_box, R.string.account_email_repeat_error},
            {R.id.register_password, "kort", R.id.register_password_box, R.string.account_error_password},
            {R.id.register_password_repeat, "kort", R.id.register_password_repeat_box, R.string.account_error_password},
            {R.id.register_password_repeat, "Anders123", R.id.register_password_repeat_box, R.string.account_password_repeat_error},
        };
        for (Object[] c : cases) {
            // A new activity for each case keeps errors from an earlier case off the current form.
            RegisterActivity activity = filledForm(NEW_EMAIL, "Geheim123");
            // Typing overwrites the valid value that filledForm put in the field.
            type(activity, (Integer) c[0], (String) c[1]);
            submit(activity);
            assertEquals(activity.getString((Integer) c[3]), error(activity, (Integer) c[2]));
            // Besides the field's own message, the shared errors line shows account_check_form,
            // and the activity stays open.
            assertEquals(activity.getString(R.string.account_check_form), errors(activity).getText().toString());
            assertEquals(View.VISIBLE, errors(activity).getVisibility());
            assertFalse(activity.isFinishing());
        }

        // Phone is left empty so the form remains invalid in both submits. The privacy box is
        // activated while unticked and loses that state once ticked, even though another field
        // still fails.
        RegisterActivity activity = filledForm(NEW_EMAIL, "Geheim123");
        type(activity, R.id.register_phone_number, "");
        CheckBox privacy = activity.findViewById(R.id.register_privacy_check);
        privacy.setChecked(false);
        submit(activity);
        assertTrue(privacy.isActivated());
        privacy.setChecked(true);
        submit(activity);
        assertFalse(privacy.isActivated());
        // error returns null for a box whose field passed, here the untouched e-mail.
        assertNull(error(activity, R.id.register_email_box));
    }

    @Test
    public void childRowsHaveTheirRulesAndAreLeftOutWhenNoChildrenIsTicked() {
        // A newly added child row is empty, so submitting flags both its name and its birth date.
        RegisterActivity activity = filledForm(NEW_EMAIL, "Geheim123");
        activity.findViewById(R.id.register_child_add).performClick();
        LinearLayout rows = activity.findViewById(R.id.children_container);
        submit(activity);
        assertEquals(activity.getString(R.string.account_name_invalid), error(activity, R.id.name_layout));
        assertEquals(activity.getString(R.string.account_born_date_invalid), error(activity, R.id.birth_date_layout));
        assertFalse(activity.isFinishing());

        CheckBox noChildren = activity.findViewById(R.id.register_pregnant);
        // The register_pregnant box hides the children container when ticked. After that the empty
        // row no longer blocks registration, and the stored children array is empty.
        noChildren.setChecked(true);
        assertEquals(View.GONE, activity.findViewById(R.id.register_pregnant_container).getVisibility());
        submit(activity);
        waitUntil(activity::isFinishing);
        assertEquals(0, StandIn.start().user(NEW_EMAIL).getAsJsonArray("children").size());
    }

    @Test
    public void aFilledChildRowIsSentAndADeletedOneIsNot() {
        RegisterActivity activity = filledForm(NEW_EMAIL, "Geheim123");
        activity.findViewById(R.id.register_child_add).performClick();
        activity.findViewById(R.id.register_child_add).performClick();
        LinearLayout rows = activity.findViewById(R.id.children_container);
        ChildrenView kept = (ChildrenView) rows.getChildAt(0);
        ((TextView) kept.findViewById(R.id.name_input)).setText("Noor");
        // A birth date 30 days in the past passes the birth date rule.
        pick(tapDate(kept.findViewById(R.id.birth_date_text)), daysFromNow(-30));

        ChildrenView deleted = (ChildrenView) rows.getChildAt(1);
        // Pressing the row's add_button asks for confirmation, and popup_positive on that popup
        // removes the row from view.
        deleted.findViewById(R.id.add_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive).performClick();
        // The deleted row stays in the container at index 1 with visibility GONE, and it is still
        // left out of the request.
        assertEquals(View.GONE, deleted.getVisibility());

        submit(activity);
        waitUntil(activity::isFinishing);
        JsonObject child = StandIn.start().user(NEW_EMAIL).getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals(1, StandIn.start().user(NEW_EMAIL).getAsJsonArray("children").size());
        assertEquals("Noor", child.get("name").getAsString());
        // No sex was chosen for the row, and Male is expected.
        assertEquals("Male", child.get("sex").getAsString());
    }

    @Test
    public void pickersKeepTheirRanges() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        DatePickerDialog due = tapDate(activity.findViewById(R.id.register_calculated));
        Calendar max = DateUtils.today();
        max.add(Calendar.WEEK_OF_YEAR, 38);
        // Compared to the millisecond, so the activity must derive its maximum from the same
        // DateUtils.today() value plus 38 weeks.
        assertEquals(max.getTimeInMillis(), due.getDatePicker().getMaxDate());
        assertTrue(due.getDatePicker().getMinDate() <= System.currentTimeMillis());
        // Closes the due date picker before the birth date field is tapped.
        due.dismiss();

        DatePickerDialog birth = tapDate(activity.findViewById(R.id.register_born_date));
        // The birth date picker opens at the year 1987, and its maximum is not after now.
        assertEquals(1987, birth.getDatePicker().getYear());
        assertTrue(birth.getDatePicker().getMaxDate() <= System.currentTimeMillis());
    }

    /**
     * A null e-mail marks the no-network case. StandIn is set down only for that case and set up
     * again for the others, and the form then uses NEW_EMAIL. The loading view turning GONE marks
     * the end of the request. Each failure puts its message in the shared errors line and leaves
     * no one logged in.
     */
    @Test
    public void serverRefusalsAndNoNetworkShowTheirMessage() {
        // {e-mail, password, message}
        Object[][] cases = {
            {LoginActivityTest.EMAIL, "Geheim123", R.string.register_email_in_use_error},
            {NEW_EMAIL, "alleenletters", R.string.register_password_error},
            {null, "Geheim123", R.string.error_nointernet},
        };
        for (Object[] c : cases) {
            StandIn.start().setDown(c[0] == null);
            RegisterActivity activity = filledForm(c[0] == null ? NEW_EMAIL : (String) c[0], (String) c[1]);
            submit(activity);
            waitUntil(() -> activity.findViewById(R.id.register_loading).getVisibility() == View.GONE);
            assertEquals(activity.getString((Integer) c[2]), errors(activity).getText().toString());
            assertEquals(View.VISIBLE, errors(activity).getVisibility());
            assertFalse(session().isLoggedIn());
        }
    }

    /**
     * Tapping the privacy text starts an ACTION_VIEW intent whose data contains "privacy". Tapping
     * the remember-me info shows a dialog.
     */
    @Test
    public void privacyTextOpensTheTermsAndInfoExplainsRememberMe() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.findViewById(R.id.register_privacy_text).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString().contains("privacy"));

        activity.findViewById(R.id.register_remember_me_info).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
