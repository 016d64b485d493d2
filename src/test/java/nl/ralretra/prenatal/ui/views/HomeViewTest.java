/*
 * Runs MainActivity and checks its home tab: the span layout of the feed grid, failure and then
 * retry into a changed feed after login, and the countdown tile stopping once the activity is
 * destroyed. homeTab() finds the HomeView among the pager's children, and spans() encodes the grid
 * layout as one digit per item.
 */
package nl.ralretra.prenatal.ui.views;

import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;
import nl.ralretra.prenatal.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeViewTest {

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    /**
     * Only direct children of the pager are searched; a missing home tab fails the test with an
     * AssertionError rather than returning null.
     */
    private static HomeView homeTab(MainActivity activity) {
        UpdatableViewPager pager = activity.findViewById(R.id.main_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof HomeView) {
                return (HomeView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Concatenates the span size of every adapter position, so five items spanning 2, 2, 2, 1 and
     * 1 give "22211"; the string reads unambiguously only while each size is one digit.
     */
    private static String spans(RecyclerView grid) {
        GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        StringBuilder spans = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            spans.append(lookup.getSpanSize(i));
        }
        return spans.toString();
    }

    @Test
    public void homeTabShowsTheHomeFeedRetriesRefreshesAndStopsTheCountdownWhenDetached() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeView home = homeTab(controller.get());
        RecyclerView grid = (RecyclerView) home.contentContainer.getChildAt(0);
        waitUntil(() -> grid.getAdapter() != null);
        // Personalize row, then the two rectangles and the two square tiles of feed "home".
        assertEquals("22211", spans(grid));
        assertEquals(View.GONE, home.spinner.getVisibility());

        StandIn.start().setDown(true);
        ((UpdatableViewPager) controller.get().findViewById(R.id.main_pager)).reloadAll(true);
        waitUntil(home::isErrorShown);
        StandIn.start().setDown(false);
        // The old adapter is kept so that the wait below can detect, by reference, that the retry
        // installed a new one.
        RecyclerView.Adapter<?> before = grid.getAdapter();
        LoginActivityTest.logInDemo();
        home.findViewById(R.id.try_again_button).performClick();
        waitUntil(() -> grid.getAdapter() != before);
        // Once logged in, the feed has one more item of span 2: "222211".
        assertEquals("222211", spans(grid));

        grid.scrollToPosition(1);
        // The holder for position 1 exists only after layout has run, hence the wait.
        waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        TextView seconds = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.countdown_seconds);
        controller.pause().stop().destroy();
        CharSequence stopped = seconds.getText();
        // Three seconds of main-looper time pass after destroy; unchanged text shows the countdown
        // no longer updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(stopped, seconds.getText());
    }
}
