package nl.ralretra.prenatal.ui.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.activities.FAQActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;
import nl.ralretra.prenatal.ui.activities.StoreLocatorActivityTest;

@RunWith(RobolectricTestRunner.class)
public class MenuViewTest {

    @Before
    public void setUp() throws Exception {
        LoginActivityTest.freshStart();
    }

    @After
    public void tearDown() throws Exception {
        LoginActivityTest.freshStart();
    }

    private static String title(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menu_title)).getText().toString();
    }

    @Test
    public void menuFromConfigTapHandsTheLinkOnAndSignOutFollowsLogin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme_NoActionBar);
        MenuView menu = new MenuView(activity);
        activity.setContentView(menu);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = menu.findViewById(R.id.more_view_list);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("Veelgestelde vragen", title(list, 3));

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(FAQActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("meer", StoreLocatorActivityTest.lastEventName(activity));

        LoginActivityTest.logInDemo();
        menu.onRefreshed(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("Uitloggen", title(list, 8));
    }
}
