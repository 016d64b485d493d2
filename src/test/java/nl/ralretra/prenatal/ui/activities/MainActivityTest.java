/*
 * Tests how MainActivity handles result codes in onActivityResult. Codes 21, 23 and 24 return the
 * tab bar to tab 0, and code 22 keeps the current tab and rebuilds the menu list, which grows by
 * one entry once a user is logged in.
 */
package nl.ralretra.prenatal.ui.activities;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Test
    public void results21To24SelectHomeOrRefreshTheTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        RecyclerView menu = activity.findViewById(R.id.more_view_list);
        // The menu size while logged out, the baseline for the count after the refresh.
        int items = Config.getInstance().menu.size();
        for (int result : new int[] {21, 23, 24}) {
            tabs.getTabAt(2).select();
            // The request code is not part of these checks. Only the result code decides what
            // happens.
            activity.onActivityResult(55, result, null);
            assertEquals(0, tabs.getSelectedTabPosition());
        }

        // Logs in through the session directly, so the open activity does not know about it until
        // a refresh.
        LoginActivityTest.logInDemo();
        tabs.getTabAt(4).select();
        // Before the refresh, the menu still shows the logged-out entries.
        assertEquals(items, menu.getAdapter().getItemCount());
        activity.onActivityResult(55, 22, null);
        // Code 22 leaves the selected tab where it was.
        assertEquals(4, tabs.getSelectedTabPosition());
        // the refresh rebuilt the menu with the sign-out entry of the logged-in user
        assertEquals(items + 1, menu.getAdapter().getItemCount());
    }
}
