/*
 * Lays out HomeFeedAdapter in a RecyclerView and checks four things: the header rows above the
 * tiles per login and flag state, tile shapes and click targets, the personalize panel, and the
 * countdown ticks. show builds a new adapter on each call, idles the main looper and lays the list
 * out tall enough for every row to get a holder. rows then turns the holders into one letter each.
 * countdownTo pins Config's local timestamp, logs in the demo user and sets the due date relative
 * to that timestamp. This makes the shown countdown exact.
 */
package app.ui;

import static nl.ralretra.prenatal.TestSupport.laidOut;
import static nl.ralretra.prenatal.TestSupport.themedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.res.FeatureFlags;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.ContentItem;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.activities.FAQActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;
import nl.ralretra.prenatal.ui.activities.MyAccountActivity;
import nl.ralretra.prenatal.ui.activities.VideoPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedAdapterTest {

    private Activity activity;
    private RecyclerView list;

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Before
    public void setUp() {
        activity = themedActivity();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
    }

    private static List<ContentItem> tiles() {
        ContentItem video = new ContentItem("Video", null);
        video.displayType = "ImageRectangle";
        video.video = "https://video.example/a.mp4";
        ContentItem faq = new ContentItem("Vragen", null);
        faq.displayType = "ImageSquare";
        faq.link = new Link();
        faq.link.type = "Faq";
        return Arrays.asList(video, faq);
    }

    private HomeFeedAdapter show() {
        HomeFeedAdapter adapter = new HomeFeedAdapter(activity, tiles());
        list.setAdapter(adapter);
        // Runs work posted while the adapter was attached, before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // A 4000-pixel height lays out every row. findViewHolderForAdapterPosition returns null
        // for a row that is not laid out, and rows would then count it as a tile.
        laidOut(list, 480, 4000);
        return adapter;
    }

    private RecyclerView.ViewHolder row(int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    /** One letter per row: W welcome, C countdown, P personalize, T tile. */
    private String rows() {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(i);
            // A null holder fails every instanceof, so it falls through to "T".
            rows.append(holder instanceof HomeFeedAdapter.WelcomeViewHolder ? "W"
                    : holder instanceof HomeFeedAdapter.CountdownViewHolder ? "C"
                    : holder instanceof HomeFeedAdapter.PersonalizeViewHolder ? "P" : "T");
        }
        return rows.toString();
    }

    /** Pregnant demo user whose due date is the given number of seconds after the server clock. */
    private HomeFeedAdapter countdownTo(long secondsLeft) {
        Config config = Config.getInstance();
        // A fixed server time, so the due date below is exactly secondsLeft away from what the
        // countdown measures against.
        config.timestampLocal = 1_700_000_000L;
        Config.setInstance(config);
        // logInDemo returns the session; the due date is changed on its user after login but
        // before the adapter is built.
        LoginActivityTest.logInDemo().getUser().dueDate = config.timestampLocal + secondsLeft;
        HomeFeedAdapter adapter = show();
        // A second idle lets the countdown's first posted tick run; the first shown value is
        // therefore one second less than secondsLeft.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    /**
     * Drives the view's running animation to time 0 and then to 10000 ms, so it reaches its end
     * without waiting on a real clock.
     */
    private static void finishAnimation(View view) {
        Transformation transformation = new Transformation();
        view.getAnimation().getTransformation(0, transformation);
        view.getAnimation().getTransformation(10_000, transformation);
    }

    @Test
    public void headerRowsPerState() {
        show();
        // Logged out and not hidden: the personalize panel, then the two tiles, with no welcome or
        // countdown row.
        assertEquals("PTT", rows());

        FeatureFlags.setPersonalizeHidden(true);
        show();
        // The hidden flag removes the personalize row and leaves only the tiles.
        assertEquals("TT", rows());

        FeatureFlags.setPersonalizeHidden(false);
        LoginActivityTest.logInDemo();
        show();
        // The demo user gets a welcome row and a countdown row in place of the personalize panel.
        assertEquals("WCTT", rows());
        assertEquals("Welkom Sanne", ((HomeFeedAdapter.WelcomeViewHolder) row(0)).binding.text.getText().toString());

        ((HomeFeedAdapter) list.getAdapter()).session.getUser().showCountDown = false;
        // With the user's showCountDown turned off above, only the welcome row remains before the
        // tiles.
        show();
        assertEquals("WTT", rows());
    }

    @Test
    public void tilesAreRectangleOrSquareAndOpenVideoOrLink() {
        show();
        View rectangle = row(1).itemView;
        View square = row(2).itemView;
        // ImageRectangle tiles are 16/9 times as tall as wide, with integer division: a width of
        // 480 gives a height of 853.
        assertEquals(rectangle.getWidth() * 16 / 9, rectangle.getHeight());
        assertEquals(square.getWidth(), square.getHeight());

        ShadowActivity shadow = shadowOf(activity);
        // The rectangle tile has a video, so it opens the player with that URL; the square tile's
        // Faq link opens FAQActivity.
        rectangle.performClick();
        Intent video = shadow.getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://video.example/a.mp4", video.getStringExtra("video uri string"));
        square.performClick();
        assertEquals(FAQActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalizeOpensLoginAndClosedStaysAway() {
        show();
        HomeFeedAdapter.PersonalizeViewHolder personalize = (HomeFeedAdapter.PersonalizeViewHolder) row(0);
        personalize.itemView.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The login screen is started for a result with request code 55.
        assertEquals(55, login.requestCode);

        // Closing the panel animates it away; once the animation ends, the countdown-shown flag is
        // set, and a new adapter no longer shows the panel.
        personalize.binding.personalizeClose.performClick();
        finishAnimation(personalize.itemView);
        assertTrue(FeatureFlags.isCountDownShown());
        show();
        assertEquals("TT", rows());
    }

    @Test
    public void countdownTicksInWeeksDaysHoursMinutesSecondsUntilStopped() {
        // 700001 s = 1 week, 1 day, 2 hours, 26 minutes and 41 seconds; the first tick shows 40.
        HomeFeedAdapter adapter = countdownTo(700_001);
        app.binding.CountdownBinding countdown = ((HomeFeedAdapter.CountdownViewHolder) row(1)).binding;
        assertEquals("1 week 1 dag 2 uur 26 minuten 40 seconden", countdown.weeks.getText() + " " + countdown.weeksTitle.getText() + " "
                + countdown.days.getText() + " " + countdown.daysTitle.getText() + " " + countdown.hours.getText() + " "
                + countdown.hoursTitle.getText() + " " + countdown.minutes.getText() + " " + countdown.minutesTitle.getText() + " "
                + countdown.seconds.getText() + " " + countdown.secondsTitle.getText());

        // One second of looper time moves the seconds from 40 to 39; after stopCountdown, three
        // more seconds change nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("39", countdown.seconds.getText().toString());
        adapter.stopCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("39", countdown.seconds.getText().toString());
    }

    @Test
    public void countdownPassedShowsPanelThatOpensAccount() {
        // A due date 60 seconds in the past hides the running countdown and shows the text panel
        // in its place.
        countdownTo(-60);
        app.binding.CountdownBinding countdown = ((HomeFeedAdapter.CountdownViewHolder) row(1)).binding;
        assertEquals(View.GONE, countdown.countdown.getVisibility());
        assertEquals(View.VISIBLE, countdown.time.getRoot().getVisibility());
        assertEquals("Je uitgerekende datum is voorbij. Ben je al mama geworden?", countdown.time.personalizeText.getText().toString());

        row(1).itemView.performClick();
        // In this state the countdown row opens MyAccountActivity for a result.
        assertEquals(MyAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
