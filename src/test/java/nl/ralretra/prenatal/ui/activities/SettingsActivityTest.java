/*
 * Tests SettingsActivity, both logged in and logged out. When logged in, flipping a push switch
 * saves the value for the user on StandIn, and the matching FeatureFlags value changes only after
 * that save succeeds. When logged out, the personal push switch is hidden and only the general
 * flag changes. With the tracking switch off, no analytics events are added. A failed save shows
 * an error view, and its retry sends the change again. tearDown turns tracking back on because
 * FeatureFlags is static and keeps its state after the test ends.
 */
package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.lastEventName;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static nl.ralretra.prenatal.ui.activities.LoginActivityTest.EMAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.res.FeatureFlags;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @After
    public void tearDown() {
        FeatureFlags.setTrackingDisabled(false);
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Flipping the state makes setChecked notify the button's change listener, which starts the
     * save.
     */
    private static CompoundButton toggle(SettingsActivity activity, int id) {
        CompoundButton button = activity.findViewById(id);
        button.setChecked(!button.isChecked());
        return button;
    }

    @Test
    public void loggedInAChangeIsSavedOnTheServerAndTheFlagsFollow() {
        LoginActivityTest.logInDemo();
        SettingsActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settings_personal_push_container).getVisibility());
        assertTrue(((CompoundButton) activity.findViewById(R.id.settings_personal_push)).isChecked());

        toggle(activity, R.id.settings_personal_push);
        // The save is asynchronous, so the test waits for the flag rather than checking it right
        // away.
        waitUntil(() -> !FeatureFlags.isPersonalPushEnabled());
        assertFalse(StandIn.start().user(EMAIL).get("personalPushNotifications").getAsBoolean());
        // A settings change is logged under this event name.
        assertEquals("meer.settings", lastEventName(activity));

        toggle(activity, R.id.settings_general_push);
        waitUntil(() -> !FeatureFlags.isGeneralPushEnabled());
        assertFalse(StandIn.start().user(EMAIL).get("generalPushNotifications").getAsBoolean());
    }

    @Test
    public void loggedOutOnlyTheGeneralFlagIsStoredAndTrackingSwitchedOffSendsNothing() {
        SettingsActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.settings_personal_push_container).getVisibility());
        CompoundButton tracking = activity.findViewById(R.id.settings_general_header);
        assertTrue(tracking.isChecked());
        tracking.setChecked(false);
        assertTrue(FeatureFlags.isTrackingDisabled());

        // The events list is read once and checked again later. An unchanged size shows that
        // toggling with tracking disabled logged nothing.
        List<?> events = FirebaseAnalytics.getInstance(activity).events;
        int sent = events.size();
        toggle(activity, R.id.settings_general_push);
        assertFalse(FeatureFlags.isGeneralPushEnabled());
        // Only the general flag changes, and the personal flag keeps its value.
        assertTrue(FeatureFlags.isPersonalPushEnabled());
        assertEquals(sent, events.size());

        // Tracking is turned back on before pressing back, so the back event is recorded.
        tracking.setChecked(true);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        assertEquals("meer.settings.back", lastEventName(activity));
    }

    @Test
    public void aFailedSaveShowsTheErrorViewAndAGoodRetryHidesIt() {
        LoginActivityTest.logInDemo();
        SettingsActivity activity = open();
        View errorView = activity.findViewById(R.id.settings_error_view);
        assertEquals(View.GONE, errorView.getVisibility());

        StandIn.start().setDown(true);
        toggle(activity, R.id.settings_general_push);
        waitUntil(() -> errorView.getVisibility() == View.VISIBLE);
        // The flag keeps its old value when the save fails.
        assertTrue(FeatureFlags.isGeneralPushEnabled());

        StandIn.start().setDown(false);
        errorView.findViewById(R.id.try_again_button).performClick();
        waitUntil(() -> errorView.getVisibility() == View.GONE);
        // The retry sends the toggled value again, and the flag changes once that request
        // succeeds.
        assertFalse(FeatureFlags.isGeneralPushEnabled());
    }
}
