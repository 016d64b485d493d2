/*
 * Tests the start-up flow of SplashActivity. The splash loads the config from StandIn and, once it
 * finishes, opens onboarding on a first run or MainActivity after onboarding has been completed.
 * The "app" object in that config can make it show an update dialog or a disabled dialog, a failed
 * load shows an error view with a retry, and a responsecode of 404 logs the user out. Tests change
 * the config JSON through app() before building a splash, and those changes carry over to later
 * splashes in the same test. setUp clears the onboarding flag, so each test starts as a first run.
 */
package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.idleFor;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.res.FeatureFlags;
import app.links.SessionManager;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Before
    public void setUp() {
        FeatureFlags.setOnboardingCompleted(false);
    }

    static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Runs the splash until it finishes and returns the screen it opened. */
    static Intent next(SplashActivity splash) {
        // The splash decides where to go only after its config request completes, so the test
        // waits for it to finish before reading the started intent.
        waitUntil(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static JsonObject app() {
        return StandIn.start().config().getAsJsonObject("app");
    }

    private static AlertDialog dialog() {
        // The dialog appears only after the config has arrived, so the test waits until the latest
        // alert dialog exists and is showing.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs work the button posts, such as finishing or starting an activity, before the
        // test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunOpensOnboardingAndAfterItMainWithFiveTabs() {
        Intent intent = next(splash());
        assertEquals(OnboardingActivity.class.getName(), intent.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.onboarding_carousel);
        View skip = onboarding.findViewById(R.id.onboarding_skip);
        // Skip is not clickable until the pager reaches item 4, which is the fifth and last page
        // with dot 5 selected.
        assertFalse(skip.isClickable());
        pager.setCurrentItem(4);
        assertTrue(skip.isClickable());
        assertTrue(onboarding.findViewById(R.id.onboard_dot_5).isSelected());
        skip.performClick();
        Intent main = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Skipping opens MainActivity and marks onboarding as completed, so the next splash opens
        // MainActivity directly.
        assertTrue(FeatureFlags.isOnboardingCompleted());

        intent = next(splash());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Meer", tabs.getTabAt(4).getText().toString());
        // The main screen has five tabs, the last labelled "Meer", and a pager holding five
        // children.
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.main_pager)).getChildCount());
    }

    @Test
    public void updateDialogSkipsWhenOptionalAndClosesWhenRequired() {
        // With an update available but not required, the dialog shows updateText, and pressing the
        // negative button continues to onboarding.
        app().addProperty("updateAvailable", true);
        SplashActivity splash = splash();
        AlertDialog dialog = dialog();
        assertEquals(shadowOf(dialog).getMessage().toString(), app().get("updateText").getAsString());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(OnboardingActivity.class.getName(), next(splash).getComponent().getClassName());

        // updateAvailable is still set from above, so updateRequired is added to it. Now pressing
        // the negative button closes the splash without opening a next screen.
        app().addProperty("updateRequired", true);
        splash = splash();
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash = splash();
        // The positive button opens updateUrl in an ACTION_VIEW intent and also finishes the
        // splash.
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(app().get("updateUrl").getAsString(), store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disabledDialogShowsReasonAndCloses() {
        app().addProperty("disabled", true);
        SplashActivity splash = splash();
        AlertDialog dialog = dialog();
        assertEquals(app().get("disabledReason").getAsString(), shadowOf(dialog).getMessage().toString());
        // The disabled dialog cannot be cancelled, so its button is the only way out, and pressing
        // it finishes the splash without opening another screen.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void configErrorShowsErrorViewAndRetryContinues() {
        StandIn.start().setDown(true);
        SplashActivity splash = splash();
        View errorView = splash.findViewById(R.id.error_view);
        waitUntil(() -> errorView.getVisibility() == View.VISIBLE);

        StandIn.start().setDown(false);
        splash.findViewById(R.id.try_again_button).performClick();
        // Pressing retry hides the error view at once, and once the config loads the splash
        // continues to onboarding.
        assertEquals(View.GONE, errorView.getVisibility());
        assertEquals(OnboardingActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void responseCode404LogsOutAndStays() {
        SessionManager session = LoginActivityTest.logInDemo();
        // The 404 is put in the config's responsecode field, not in the HTTP status.
        StandIn.start().config().addProperty("responsecode", 404);
        SplashActivity splash = splash();
        waitUntil(() -> !session.isLoggedIn());
        assertNull(session.getAuthToken());
        // After extra idle time the splash has still not finished, which shows it stays open after
        // the logout.
        idleFor(300);
        assertFalse(splash.isFinishing());
    }
}
