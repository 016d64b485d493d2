/*
 * Builds a MenuView on a themed activity and checks its rows. A tap opens the linked screen and
 * logs "meer". After login, a refresh adds a sign-out row, while a row view taken before the
 * refresh no longer starts anything.
 */
package nl.ralretra.prenatal.ui.views;

import static nl.ralretra.prenatal.TestSupport.lastEventName;
import static nl.ralretra.prenatal.TestSupport.themedActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.activities.FAQActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;

@RunWith(RobolectricTestRunner.class)
public class MenuViewTest {

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    /**
     * findViewHolderForAdapterPosition returns null for positions that are not laid out, so the
     * list is scrolled and the main looper idled first.
     */
    private static String title(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menu_title)).getText().toString();
    }

    @Test
    public void menuFromConfigTapHandsTheLinkOnAndSignOutFollowsLoginWhileARemovedRowDoesNothing() {
        Activity activity = themedActivity();
        MenuView menu = new MenuView(activity);
        activity.setContentView(menu);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = menu.findViewById(R.id.more_view_list);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("Veelgestelde vragen", title(list, 3));

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(FAQActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("meer", lastEventName(activity));

        LoginActivityTest.logInDemo();
        // The row view is taken before onRefreshed(true) and clicked before the looper is idled,
        // so this stale view must start nothing.
        View removedRow = list.findViewHolderForAdapterPosition(3).itemView;
        menu.onRefreshed(true);
        removedRow.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // Once logged in, the list grows from 8 to 9 rows, and the last one is "Uitloggen".
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("Uitloggen", title(list, 8));
    }
}
