/*
 * Drives MainActivity's shopping-list tab, tab index 2, whose ShoppingListView loads category
 * lists through StandIn. openTab sets up the activity, selects the tab, finds the ShoppingListView
 * among the pager's children and waits until its spinner is gone. The list helper reads the
 * RecyclerView as the first child of the page's content container. The tests cover failing then
 * retrying a load, row text, sharing and its analytics event, expanding and collapsing a category
 * grid, cell sizes on a fixed screen, where cells lead, and how refresh and detach interact.
 */
package app.ui.shopping;

import static nl.ralretra.prenatal.TestSupport.idleFor;
import static nl.ralretra.prenatal.TestSupport.installBrowser;
import static nl.ralretra.prenatal.TestSupport.lastEventName;
import static nl.ralretra.prenatal.TestSupport.laidOut;
import static nl.ralretra.prenatal.TestSupport.own;
import static nl.ralretra.prenatal.TestSupport.settle;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.checklist.ChecklistActivity;
import nl.ralretra.prenatal.ui.views.ButtonLine;

/** The shopping-list tab (MainActivity tab 2) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListTabTest {

    private MainActivity activity;

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    private ShoppingListView openTab() {
        // setup runs the activity through its start-up lifecycle before the tab is selected.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(2).select();
        // Lets the pager build pages for the selected tab before its children are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.main_pager);
        // The page is found by type, so the test does not depend on where the pager placed it
        // among its children.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof ShoppingListView) {
                ShoppingListView tab = (ShoppingListView) pager.getChildAt(i);
                // The spinner going away marks the end of the first load.
                waitUntil(() -> own(tab, R.id.base_page_spinner).getVisibility() == View.GONE);
                return tab;
            }
        }
        throw new AssertionError("no shopping list page");
    }

    private static RecyclerView list(ShoppingListView tab) {
        return (RecyclerView) ((ViewGroup) own(tab, R.id.base_page_content_container)).getChildAt(0);
    }

    @Test
    public void listsLoadAfterErrorAndRetryThenShareExpandAndCollapse() {
        ShoppingListView tab = openTab();
        // StandIn's down state makes the reload started by onRefreshed end in the error view.
        StandIn.start().setDown(true);
        tab.onRefreshed(true);
        View error = own(tab, R.id.base_page_error_view);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);

        StandIn.start().setDown(false);
        // Retry hides the error view at once, before the new load finishes, as the next assertion
        // checks synchronously.
        error.findViewById(R.id.try_again_button).performClick();
        assertEquals(View.GONE, error.getVisibility());
        RecyclerView list = list(tab);
        waitUntil(() -> list.getAdapter() != null && own(tab, R.id.base_page_spinner).getVisibility() == View.GONE);
        // Three adapter items; the row checks below start at child 1.
        assertEquals(3, list.getAdapter().getItemCount());

        View row = laidOut(list).getChildAt(1);
        assertEquals("Uitzetlijst", ((TextView) row.findViewById(R.id.category_item_title)).getText().toString());
        assertEquals("Alles voor de komst van je baby.", ((TextView) row.findViewById(R.id.category_item_text)).getText().toString());
        // The share button's label is "Deel " followed by the category title.
        ButtonLine share = row.findViewById(R.id.category_item_link);
        assertEquals("Deel Uitzetlijst", share.getText().toString());
        // Sharing fires an ACTION_SEND with the category's shop address as text and logs the
        // "checklist" event.
        share.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("https://www.babyshop.example/uitzetlijst", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("checklist", lastEventName(activity));

        GridLayout grid = row.findViewById(R.id.category_expand_list);
        View arrow = row.findViewById(R.id.category_expand_arrow);
        // The first category's grid holds two cells and starts open, with its arrow turned to 90
        // degrees.
        assertEquals(2, grid.getChildCount());
        // settle lets pending animations finish, so the arrow's rotation has reached its end
        // value.
        settle();
        assertEquals(90f, arrow.getRotation(), 0.1f);
        // Each tap on the name toggles the grid: closed hides it and turns the arrow back to 0; a
        // second tap reopens it.
        row.findViewById(R.id.category_expand_name_container).performClick();
        settle();
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(0f, arrow.getRotation(), 0.1f);
        row.findViewById(R.id.category_expand_name_container).performClick();
        settle();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(90f, arrow.getRotation(), 0.1f);

        // A row shown open, reused for a closed list, turns its arrow back.
        laidOut(list).getChildAt(2).findViewById(R.id.category_expand_name_container).performClick();
        ((ShoppingListAdapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(row), 2);
        // The row was open and was rebound to position 2, which the tap on child 2 had just
        // closed. It now shows closed, so open state follows the item, not the reused view.
        settle();
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(0f, arrow.getRotation(), 0.1f);
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp-xxhdpi")
    public void categoryCellsAreHalfTheScreenAndOpenTheChecklistOrTheShop() {
        // At w320dp and xxhdpi, three pixels per dp, the screen is 960 pixels wide, which the size
        // check below relies on.
        ShoppingListView tab = openTab();
        RecyclerView list = list(tab);
        waitUntil(() -> list.getAdapter() != null);
        GridLayout first = laidOut(list).getChildAt(1).findViewById(R.id.category_expand_list);
        CategoryView sleeping = (CategoryView) first.getChildAt(0);
        // Half of 960 minus 24 is 456 pixels wide; the height is 120 pixels more, 576.
        int width = 960 / 2 - 24;
        assertEquals(width, sleeping.getLayoutParams().width);
        assertEquals(width + 120, sleeping.getLayoutParams().height);

        sleeping.performClick();
        Intent checklist = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChecklistActivity.class.getName(), checklist.getComponent().getClassName());
        // The first cell opens ChecklistActivity with category list id 1 and logs
        // "checklist.lvl2".
        assertEquals(1, checklist.getIntExtra("category list id", 0));
        assertEquals("checklist.lvl2", lastEventName(activity));

        installBrowser(false);
        // Reads child 2 straight from the layout done above, without laying the list out again.
        GridLayout second = list.getChildAt(2).findViewById(R.id.category_expand_list);
        // With installBrowser(false) in place, this cell starts an activity carrying a Link of
        // type "webshopRedirect" with the shop path.
        second.getChildAt(1).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        Link link = shop.getParcelableExtra("link object");
        assertEquals("webshopRedirect", link.type);
        assertEquals("https://www.babyshop.example/autostoeltjes", link.path);
    }

    @Test
    public void refreshReloadsAndDetachDropsThePendingLoad() {
        ShoppingListView tab = openTab();
        RecyclerView list = list(tab);
        waitUntil(() -> list.getAdapter() != null);
        RecyclerView.Adapter<?> first = list.getAdapter();

        tab.onRefreshed(true);
        // A refresh shows the spinner synchronously, and the finished load installs a new adapter
        // instance.
        assertEquals(View.VISIBLE, own(tab, R.id.base_page_spinner).getVisibility());
        waitUntil(() -> list.getAdapter() != first);
        assertEquals(View.GONE, own(tab, R.id.base_page_spinner).getVisibility());

        RecyclerView.Adapter<?> second = list.getAdapter();
        tab.onRefreshed(true);
        // Detaching right after a refresh means the load's result is never applied: after 500 ms
        // the adapter is still the earlier instance.
        tab.onPageDetached();
        idleFor(500);
        assertSame(second, list.getAdapter());
    }
}
