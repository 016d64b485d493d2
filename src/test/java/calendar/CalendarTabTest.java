/*
 * Drives MainActivity's calendar tab, tab index 1, whose CalendarFeedView loads week pages through
 * StandIn. logIn builds a user with an optional pregnancy week and an optional youngest child's
 * week, adds an account and loads the user. open and openTab build the activity, optionally from a
 * deep-link Intent, and wait until the spinner is gone. reload clears the feed, fetches it again
 * and waits. The tests cover the logged-out panel, failing then retrying a load, the landing
 * choice, week content, deep links, and a table of which feed and page each session state gets.
 */
package calendar;

import static nl.ralretra.prenatal.TestSupport.lastEventName;
import static nl.ralretra.prenatal.TestSupport.laidOut;
import static nl.ralretra.prenatal.TestSupport.own;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.links.LinkHandler;
import app.links.SessionManager;
import app.ui.MainPagerAdapter;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.pojo.Child;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.pojo.User;
import nl.ralretra.prenatal.ui.activities.LoginActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.activities.MyAccountActivity;
import nl.ralretra.prenatal.ui.activities.VideoPlayerActivity;
import nl.ralretra.prenatal.ui.views.ButtonLine;

/** The calendar tab (MainActivity tab 1) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @After
    public void tearDown() {
        // Puts lastLinkType back to "Calender_choice" through a new adapter's navigator; the
        // adapter has a null first argument and an empty list, so no activity is needed.
        new CalendarPagerAdapter(null, new ArrayList<>()).navigator.lastLinkType = "Calender_choice";
    }

    private static SessionManager session() {
        return LoginActivityTest.session();
    }

    /**
     * A null pregnancyWeek leaves dueDate and pregnancyWeek unset, and a null childWeek leaves
     * children empty. The due date is always 100 days ahead; only the week field varies.
     */
    private static void logIn(Integer pregnancyWeek, Integer childWeek) {
        User user = new User();
        user.children = new ArrayList<>();
        if (pregnancyWeek != null) {
            user.dueDate = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.DAYS.toSeconds(100);
            user.pregnancyWeek = pregnancyWeek;
        }
        if (childWeek != null) {
            // Birth time in epoch seconds: childWeek 30 gives now minus 210 days.
            long born = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.DAYS.toSeconds(childWeek * 7L);
            user.children.add(new Child("Sam", born, null));
            user.youngestChildWeek = childWeek;
        }
        // The account is added before the user is loaded; both are needed for a logged-in session.
        session().addAccount("kalender@example.nl", null, "token-kalender");
        session().onUserLoaded(user);
    }

    private CalendarFeedView open(Intent intent) {
        // The Intent decides the starting state; a calendar deep link opens straight on tab 1.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        CalendarFeedView calendar = calendar();
        waitUntil(() -> spinner(calendar).getVisibility() == View.GONE);
        return calendar;
    }

    private CalendarFeedView openTab() {
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        selectTab(1);
        CalendarFeedView calendar = calendar();
        waitUntil(() -> spinner(calendar).getVisibility() == View.GONE);
        return calendar;
    }

    private CalendarFeedView calendar() {
        // Reaches the calendar view through MainPagerAdapter rather than by searching the pager's
        // children.
        return ((MainPagerAdapter) ((ViewPager) activity.findViewById(R.id.main_pager)).getAdapter()).calendarView;
    }

    private void selectTab(int index) {
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void reload(CalendarFeedView calendar) {
        // Nulling the feed first makes the wait below hold until a new feed arrives, instead of
        // passing at once on the old one.
        calendar.feed = null;
        calendar.getCalendarFeed();
        waitUntil(() -> calendar.feed != null && spinner(calendar).getVisibility() == View.GONE);
    }

    private static View spinner(CalendarFeedView calendar) {
        return own(calendar, R.id.base_page_spinner);
    }

    private static View page(CalendarFeedView calendar) {
        // Lays the week pager out at 1080 by 1800 and returns the child whose left edge equals the
        // scroll offset, that is, the page on screen.
        ViewPager pager = laidOut(calendar.binding.viewPager, 1080, 1800);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        throw new AssertionError("no current page");
    }

    private static RecyclerView laidOutList(CalendarWeekView page) {
        return laidOut(page).binding.recyclerView;
    }

    @Test
    public void loggedOutPanelOpensLoginAndTabReloadsAfterLogin() {
        CalendarFeedView calendar = openTab();
        // Logged out, the week pager is hidden and the logged-out panel is shown.
        assertEquals(View.GONE, calendar.binding.viewPager.getVisibility());
        assertEquals(View.VISIBLE, calendar.binding.loggedOut.getRoot().getVisibility());

        calendar.binding.loggedOut.registerButton.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The register button starts the login screen for a result with request code 55.
        assertEquals(55, login.requestCode);

        LoginActivityTest.logInDemo();
        // The login happens first and result code 23 is delivered afterwards; the tab then reloads
        // and shows the 10 pregnancy weeks.
        shadowOf(activity).receiveResult(login.intent, 23, null);
        waitUntil(() -> calendar.binding.viewPager.getVisibility() == View.VISIBLE && spinner(calendar).getVisibility() == View.GONE);
        assertEquals(View.GONE, calendar.binding.loggedOut.getRoot().getVisibility());
        assertEquals(10, calendar.pagerAdapter.getCount());
    }

    @Test
    public void pregnancyWeeksLoadAfterErrorAndRetryAndTrackTheVisibleWeek() {
        logIn(21, null);
        // StandIn is down before the tab opens, so the first load ends in the error view.
        StandIn.start().setDown(true);
        CalendarFeedView calendar = openTab();
        assertEquals(View.VISIBLE, own(calendar, R.id.base_page_error_view).getVisibility());

        StandIn.start().setDown(false);
        own(calendar, R.id.base_page_error_view).findViewById(R.id.try_again_button).performClick();
        assertEquals(View.GONE, own(calendar, R.id.base_page_error_view).getVisibility());
        waitUntil(() -> calendar.pagerAdapter != null && spinner(calendar).getVisibility() == View.GONE);
        assertEquals(10, calendar.pagerAdapter.getCount());
        // Pregnancy weeks run 4 to 40 in steps of 4, which makes 10 pages. Week 21 lands on index
        // 4, week 20, the last page not past 21.
        assertEquals(4, calendar.binding.viewPager.getCurrentItem());
        assertEquals(20, calendar.feed.get(4).week);
        assertTrue(page(calendar) instanceof CalendarWeekView);

        selectTab(0);
        selectTab(1);
        waitUntil(() -> spinner(calendar).getVisibility() == View.GONE);
        // Leaving the tab and returning logs "calendar_visible" to FirebaseAnalytics.
        assertTrue(FirebaseAnalytics.getInstance(activity).events.stream().anyMatch(e -> e.first.equals("calendar_visible")));
    }

    @Test
    public void landingChoiceOpensTheFirstYearCalendar() {
        logIn(21, 30);
        CalendarFeedView calendar = openTab();
        CalendarLandingView landing = (CalendarLandingView) page(calendar);
        // With both a pregnancy and a child, the tab opens on the landing choice. Its first-year
        // button starts MainActivity again with a first-year Link and FLAG_ACTIVITY_CLEAR_TOP.
        landing.binding.firstYearButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("FirstyearCalender", ((Link) next.getParcelableExtra("link object")).type);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Handing that intent back to the running activity through newIntent makes the tab reload
        // with the first-year feed.
        controller.pause().newIntent(next).resume();
        waitUntil(() -> spinner(calendar).getVisibility() == View.GONE && calendar.feed.get(0).week == 1);
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getSelectedTabPosition());
        // First-year weeks are 1, 4, 13, 26, 39 and 52, so child week 30 lands on index 3, week
        // 26.
        assertEquals(3, calendar.binding.viewPager.getCurrentItem());
        assertTrue(page(calendar) instanceof CalendarWeekView);
    }

    @Test
    public void weekContentSharesPlaysVideoAndReadsMoreAndLess() {
        logIn(21, null);
        CalendarFeedView calendar = openTab();
        // The week view is built directly from feed entry 4, not taken from the pager.
        CalendarWeekView week = new CalendarWeekView(activity, calendar.feed.get(4));
        RecyclerView list = laidOutList(week);

        // Child 0 is the week header, whose share text is the week's share URL.
        list.getChildAt(0).findViewById(R.id.calendar_header_sharebutton).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(calendar.feed.get(4).shareUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        // Child 2 shows content entry 1 of the week, which has a video.
        View item = list.getChildAt(2);
        item.findViewById(R.id.calendar_item_playbutton).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(calendar.feed.get(4).content.get(1).video, video.getStringExtra("video uri string"));

        TextView text = item.findViewById(R.id.calendar_item_text);
        View link = item.findViewById(R.id.calendar_item_link);
        // The link toggles the text between the long and short versions; while the long text
        // shows, the label reads "Lees minder".
        link.performClick();
        assertEquals(calendar.feed.get(4).content.get(1).longText, text.getText().toString());
        assertEquals("Lees minder", ((ButtonLine) link).getText().toString());
        link.performClick();
        assertEquals(calendar.feed.get(4).content.get(1).text, text.getText().toString());
    }

    @Test
    public void placeholderWeekLinkOpensTheAccount() {
        // A user with neither week gets a placeholder page. Its item at child 1 links to
        // MyAccountActivity for result 55 and logs an event.
        logIn(null, null);
        CalendarFeedView calendar = openTab();
        CalendarWeekView placeholder = (CalendarWeekView) page(calendar);
        View item = laidOutList(placeholder).getChildAt(1);
        assertEquals("Jouw zwangerschap", ((TextView) item.findViewById(R.id.calendar_item_title)).getText().toString());

        item.findViewById(R.id.calendar_item_link).performClick();
        ShadowActivity.IntentForResult account = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MyAccountActivity.class.getName(), account.intent.getComponent().getClassName());
        assertEquals(55, account.requestCode);
        assertEquals("kelender.nog_loggedin", lastEventName(activity));
    }

    @Test
    public void deepLinkWeekScrollsThereAndLeavingTheTabResetsTheLinkType() {
        logIn(21, null);
        // A calendar deep link with week query value 13.
        Intent intent = LinkHandler.createCalendarIntent(RuntimeEnvironment.getApplication(), "https://www.babyshop.example/kalender/Calender?week=13");
        CalendarFeedView calendar = open(intent);
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getSelectedTabPosition());
        // In the pregnancy feed, week 13 lands on index 2, week 12.
        assertEquals(2, calendar.binding.viewPager.getCurrentItem());

        calendar.navigator.lastLinkType = "Calender";
        selectTab(2);
        // Switching to another tab resets the link type to "Calender_choice".
        assertEquals("Calender_choice", calendar.navigator.lastLinkType);
    }

    /** Feed and week per session state: pregnancy weeks 4..40 step 4, first-year weeks 1,4,13,26,39,52. */
    @Test
    public void feedAndWeekFollowTheSessionState() {
        CalendarFeedView calendar = openTab();
        // Each row gives: pregnancy week, child week, link type, selected week (-1 for none),
        // expected first feed week (4 for the pregnancy feed, 1 for first year) and expected page.
        // A child past week 52 falls back to the pregnancy feed at page 4. No weeks at all gives
        // the pregnancy feed at page 0. Selected week 30 beats pregnancy week 21 and lands on
        // index 6, week 28.
        Object[][] cases = {
            // pregnancy week, child week, last link type, selected week, first feed week, page
            {21, null, "Calender_choice", -1, 4, 4},
            {null, 30, "Calender_choice", -1, 1, 3},
            {21, 30, "Calender_choice", -1, 1, 0},
            {21, 30, "Calender", -1, 4, 4},
            {21, 30, "FirstyearCalender", -1, 1, 3},
            {21, 60, "Calender_choice", -1, 4, 4},
            {null, null, "Calender_choice", -1, 4, 0},
            {21, null, "Calender_choice", 30, 4, 6},
        };
        for (Object[] c : cases) {
            // Logging out before each case stops the previous case's user and children from
            // carrying over.
            session().logout();
            logIn((Integer) c[0], (Integer) c[1]);
            calendar.navigator.lastLinkType = (String) c[2];
            activity.selectedWeek = (Integer) c[3];
            reload(calendar);
            String label = java.util.Arrays.toString(c);
            assertEquals(label, c[4], calendar.feed.get(0).week);
            assertEquals(label, c[5], calendar.binding.viewPager.getCurrentItem());
        }
        // Puts selectedWeek back to -1, the no-selection value used in the table.
        activity.selectedWeek = -1;
    }
}
