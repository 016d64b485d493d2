/*
 * Tests SessionManager's login state, the feature flags it sets when a user is loaded, and whether
 * the countdown is shown. setUp swaps Config's private static instance for one whose local
 * timestamp is now, in epoch seconds. tearDown logs out and puts the earlier instance back, so no
 * account, user or Config leaks between tests. userWithChildOfDays builds a user whose only child
 * was born the given number of days before the current clock. That lets the first-year tests
 * measure child age against the same time base as Config.
 */
package app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.FeatureFlags;
import nl.ralretra.prenatal.pojo.Child;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.User;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private SessionManager session;
    /**
     * Holds whatever sat in Config's static field before the test, possibly null, so tearDown can
     * restore that exact value.
     */
    private Object previousConfig;

    @Before
    public void setUp() throws Exception {
        session = new SessionManager(RuntimeEnvironment.getApplication());
        // Read straight from the field rather than through a getter, so the exact prior value is
        // captured before Config.setInstance replaces it.
        previousConfig = configField().get(null);
        Config config = new Config();
        // Seconds, not milliseconds, to match the child birth times built by userWithChildOfDays.
        config.timestampLocal = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        Config.setInstance(config);
    }

    @After
    public void tearDown() throws Exception {
        // Logout runs before Config is restored. As the tests show, it clears the account, the
        // user and the push and first-year flags.
        session.logout();
        configField().set(null, previousConfig);
    }

    private static Field configField() throws NoSuchFieldException {
        // The string must match the private static field in Config; if that field is renamed,
        // getDeclaredField throws NoSuchFieldException and both setUp and tearDown fail.
        Field field = Config.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        return field;
    }

    private static User userWithChildOfDays(long days) {
        User user = new User();
        user.children = new ArrayList<>();
        // Birth time in epoch seconds: for days = 10 it is now minus 864000 seconds.
        long born = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.DAYS.toSeconds(days);
        user.children.add(new Child("Sam", born, null));
        return user;
    }

    @Test
    public void loggedInNeedsAccountAndUserAndLogoutClearsBoth() {
        // A loaded user alone does not count as logged in; an account with a token must also be
        // present.
        session.onUserLoaded(userWithChildOfDays(10));
        assertFalse(session.isLoggedIn());

        // The null second argument still yields a logged-in session, and the third argument comes
        // back unchanged from getAuthToken.
        session.addAccount("moeder@example.nl", null, "token-1");
        assertTrue(session.isLoggedIn());
        assertEquals("token-1", session.getAuthToken());

        // One logout clears the login state, the user and the stored token together.
        session.logout();
        assertFalse(session.isLoggedIn());
        assertNull(session.getUser());
        assertFalse(session.hasAuthToken());
    }

    @Test
    public void userLoadedSetsPushFlagsAndEndsFirstYearAfter365Days() {
        // 200 days is inside the first 365, so the first-year flag stays on; the 400-day child
        // loaded next turns it off.
        User user = userWithChildOfDays(200);
        user.generalPushNotifications = false;
        user.personalPushNotifications = true;
        // Loading the user copies its two push preferences into the global FeatureFlags.
        session.onUserLoaded(user);
        assertFalse(FeatureFlags.isGeneralPushEnabled());
        assertTrue(FeatureFlags.isPersonalPushEnabled());
        assertTrue(FeatureFlags.isFirstYearEnabled());

        session.onUserLoaded(userWithChildOfDays(400));
        assertFalse(FeatureFlags.isFirstYearEnabled());

        // After logout, general push and first-year return to true even though the last loaded
        // user had set them otherwise.
        session.logout();
        assertTrue(FeatureFlags.isGeneralPushEnabled());
        assertTrue(FeatureFlags.isFirstYearEnabled());
    }

    @Test
    public void countDownShowsUntilDismissedAndFollowsTheUser() {
        // With no user loaded, the countdown is shown by default.
        assertTrue(session.shouldShowCountDown());

        User user = userWithChildOfDays(10);
        user.showCountDown = false;
        session.onUserLoaded(user);
        assertFalse(session.shouldShowCountDown());
        // The same object is changed after loading and the answer follows it, so
        // shouldShowCountDown reads the held user on each call rather than a value taken at load
        // time.
        user.showCountDown = true;
        assertTrue(session.shouldShowCountDown());

        // The personalize-hidden flag wins over a user who still has showCountDown true.
        FeatureFlags.setPersonalizeHidden(true);
        assertFalse(session.shouldShowCountDown());

        // After logout the answer is the default true again, although the personalize-hidden flag
        // was set above.
        session.logout();
        assertTrue(session.shouldShowCountDown());
    }
}
