/*
 * Feeds data messages and a new token to PrenatalFirebaseMessagingService, set up by Robolectric,
 * and follows the results. receive() turns key/value pairs into a RemoteMessage. The tests read
 * the posted notification and its tap intent, open SplashActivity with that intent, and check the
 * tracked push.planned event and the MainActivity it starts. Other tests check that nothing is
 * posted with push turned off, and that a new token reaches the server through StandIn.start().
 */
package nl.ralretra.prenatal.fcm;

import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.FeatureFlags;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.activities.FAQActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.activities.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class PrenatalFirebaseMessagingServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Before
    public void setUp() {
        // With onboarding marked done, the splash opened from a notification tap can be expected
        // to continue to MainActivity.
        FeatureFlags.setOnboardingCompleted(true);
    }

    /**
     * Arguments are read as key, value pairs, so receive("alert", "Nieuw!", "LinkType", "Faq")
     * puts two entries into the data bundle. An odd count throws ArrayIndexOutOfBoundsException on
     * the last key, and every message also carries from=server.
     */
    private static void receive(String... pairs) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "server");
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        // setupService creates the service through Robolectric's lifecycle, so it has its context
        // before onMessageReceived runs.
        Robolectric.setupService(PrenatalFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    @Test
    public void dataMessageShowsNotificationWhoseTapLeadsThroughSplashToTheLink() {
        receive("alert", "Week 20!", "LinkType", "Faq", "LinkPath", "faq", "EventType", "PlannedPush");

        // The notification is looked up under id 1. The test also requires exactly one
        // notification channel to exist after a single message.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("Week 20!", shadowOf(notification).getContentText().toString());
        assertEquals(1, shadowOf(notifications).getNotificationChannels().size());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        // Events tracked while receiving are cleared, so the push.planned lookup below can only
        // find the one tracked by the splash.
        FirebaseAnalytics.getInstance(context).events.clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        waitUntil(splash::isFinishing);
        Bundle tracked = FirebaseAnalytics.getInstance(context).events.stream()
                .filter(e -> e.first.equals("push.planned")).findFirst().get().second;
        assertTrue(tracked.getBoolean("isPlanned"));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Faq", ((Link) main.getParcelableExtra("link object")).type);

        // Built with the intent the splash started, which holds the Faq link, MainActivity is
        // expected to open FAQActivity already during setup().
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(FAQActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkWithoutEventTypeIsShownAndItsTapTrackedAsUnplanned() {
        receive("alert", "Nieuw!", "LinkType", "Faq");
        Intent tap = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent();

        FirebaseAnalytics.getInstance(context).events.clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // The event is read before the splash finishes, so this test requires push.planned to be
        // tracked during setup() itself. Without EventType, isPlanned is false.
        Bundle tracked = FirebaseAnalytics.getInstance(context).events.stream()
                .filter(e -> e.first.equals("push.planned")).findFirst().get().second;
        assertFalse(tracked.getBoolean("isPlanned"));
        waitUntil(splash::isFinishing);
    }

    @Test
    public void messageIsDroppedWhenPushIsOff() {
        // The flag is switched off before the message arrives; a count of zero then shows the
        // message produced no notification.
        FeatureFlags.setGeneralPushNotifications(false);
        receive("alert", "Week 20!");
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void newTokenIsUploadedForTheSignedInUser() {
        // The demo account is logged in first, so the server has a user under this address whose
        // push token it can report.
        LoginActivityTest.logInDemo();
        Robolectric.setupService(PrenatalFirebaseMessagingService.class).onNewToken("token-2");
        // The upload does not finish synchronously, so the looper is idled until the server
        // reports token-2 for the demo user. waitUntil fails after 10 seconds.
        waitUntil(() -> "token-2".equals(StandIn.start().pushToken("demo@babyshop.example")));
    }
}
