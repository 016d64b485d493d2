/*
 * Drives ChecklistActivity for category list id 1 under Robolectric, with the tests either logging
 * in through LoginActivityTest.logInDemo() or staying logged out. Each test opens the screen with
 * open(), which waits until the list adapter or the error view appears. Rows are then reached by
 * child index with row(), and check boxes are tapped with press(). The check state is confirmed by
 * reloading the category through ChecklistRepositoryTest.load, not only by reading the box.
 */
package nl.ralretra.prenatal.ui.checklist;

import static nl.ralretra.prenatal.TestSupport.installBrowser;
import static nl.ralretra.prenatal.TestSupport.lastEventName;
import static nl.ralretra.prenatal.TestSupport.laidOut;
import static nl.ralretra.prenatal.TestSupport.settle;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.repository.ChecklistRepository;
import app.repository.ChecklistRepositoryTest;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.pojo.ShoppingListCategory;
import nl.ralretra.prenatal.ui.activities.LoginActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;
import nl.ralretra.prenatal.ui.activities.MainActivity;

/** The checklist of one category ("Slapen": items 11 Ledikant, 12 Slaapzak) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistActivityTest {

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    /**
     * Builds the activity with the category id as an int extra and runs setup() through resume.
     * Loading ends either with an adapter on the list or with the error view visible, so waiting
     * on either one keeps a failed load from hanging the wait. The list is laid out only when it
     * has an adapter, because only then are there rows to reach.
     */
    private static ActivityController<ChecklistActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChecklistActivity.class).putExtra("category list id", 1);
        ActivityController<ChecklistActivity> controller = Robolectric.buildActivity(ChecklistActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.checklist_recyclerview);
        waitUntil(() -> list.getAdapter() != null || controller.get().findViewById(R.id.checklist_error_view).getVisibility() == View.VISIBLE);
        if (list.getAdapter() != null) {
            laidOut(list);
        }
        return controller;
    }

    /**
     * Position is a child index among laid-out views, not an adapter position; the two match here
     * only because the list is never scrolled, so row 1 is Ledikant.
     */
    private static View row(ChecklistActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.checklist_recyclerview)).getChildAt(position);
    }

    /**
     * The box is held pressed during the click so that a listener checking isPressed() sees a user
     * tap; it is released afterwards.
     */
    private static void press(CheckBox box) {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    /** Whether the server holds item 11 as checked, read the way the checklist reads it. */
    private static boolean ledikantChecked(ChecklistRepository repository) {
        // items.get(0) is item 11 of category 1; the cast is needed because the declared result of
        // load is not ShoppingListCategory.
        return ((ShoppingListCategory) ChecklistRepositoryTest.load(repository, 1)).items.get(0).checked;
    }

    @Test
    public void checkIsStoredOnTheServerAndShownOnReopening() {
        LoginActivityTest.logInDemo();
        ActivityController<ChecklistActivity> first = open();
        ChecklistActivity activity = first.get();
        View ledikant = row(activity, 1);
        assertEquals("Ledikant", ((TextView) ledikant.findViewById(R.id.equipment_item_title)).getText().toString());
        CheckBox box = ledikant.findViewById(R.id.equipment_item_checkbox);
        assertFalse(box.isChecked());

        // The analytics event is logged at once, but the server write completes later, so the
        // stored state is awaited rather than asserted.
        press(box);
        assertEquals("checklist.lvl2.lvl3", lastEventName(activity));
        waitUntil(() -> ledikantChecked(activity.repository));
        // The first activity is destroyed so that the second open() shows what the server returns.
        first.pause().stop().destroy();

        ActivityController<ChecklistActivity> second = open();
        CheckBox again = row(second.get(), 1).findViewById(R.id.equipment_item_checkbox);
        assertTrue(again.isChecked());
        press(again);
        waitUntil(() -> !ledikantChecked(second.get().repository));
    }

    @Test
    public void loggedOutCheckAsksToLogInAndStaysUnchecked() {
        // Nobody is logged in here, so the tap is refused: the box stays unchecked and a dialog
        // asks to log in.
        ChecklistActivity activity = open().get();
        CheckBox box = row(activity, 1).findViewById(R.id.equipment_item_checkbox);
        press(box);
        assertFalse(box.isChecked());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Inloggen nodig", ((TextView) dialog.findViewById(R.id.popup_title)).getText().toString());
        // The positive button closes the dialog and starts LoginActivity for a result with request
        // code 55.
        dialog.findViewById(R.id.popup_positive).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(55, login.requestCode);
    }

    @Test
    public void itemsExpandAndOpenTheShopAfterErrorAndRetryAndBackCloses() {
        LoginActivityTest.logInDemo();
        // With StandIn set down the first load fails, and open() returns once the error view is
        // visible.
        StandIn.start().setDown(true);
        ChecklistActivity activity = open().get();
        View error = activity.findViewById(R.id.checklist_error_view);
        assertEquals(View.VISIBLE, error.getVisibility());

        StandIn.start().setDown(false);
        // Retry hides the error view synchronously, before the reload finishes, which is why the
        // adapter is awaited afterwards.
        activity.findViewById(R.id.try_again_button).performClick();
        assertEquals(View.GONE, error.getVisibility());
        RecyclerView list = activity.findViewById(R.id.checklist_recyclerview);
        waitUntil(() -> list.getAdapter() != null);
        // getItemCount() is 3 for the category's two items, so one entry is not an item; Ledikant
        // sits at position 1.
        assertEquals(3, laidOut(list).getAdapter().getItemCount());

        View ledikant = row(activity, 1);
        View details = ledikant.findViewById(R.id.equipment_item_expanded);
        View arrow = ledikant.findViewById(R.id.equipment_item_arrow);
        // Tapping the collapsed header toggles the details; settle() lets the change finish before
        // the visibility and the arrow rotation (90 open, 0 closed, within 0.1) are read.
        ledikant.findViewById(R.id.equipment_item_not_expanded).performClick();
        settle();
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(90f, arrow.getRotation(), 0.1f);
        ledikant.findViewById(R.id.equipment_item_not_expanded).performClick();
        settle();
        assertEquals(View.GONE, details.getVisibility());
        assertEquals(0f, arrow.getRotation(), 0.1f);

        // The rows were bound before installBrowser(false), so the adapter is told to rebind and
        // the list is laid out again before the shopping icon is checked.
        installBrowser(false);
        ((RecyclerView) activity.findViewById(R.id.checklist_recyclerview)).getAdapter().notifyDataSetChanged();
        laidOut(list);
        View icon = row(activity, 1).findViewById(R.id.equipment_item_shopping_icon);
        assertTrue(icon.isEnabled());
        icon.performClick();
        assertTrue(FirebaseAnalytics.getInstance(activity).events.stream().anyMatch(e -> e.first.equals("checklist.lvl2.lvl3.shop")));
        // The shop tap starts an activity carrying a Link extra of type webshopRedirect with the
        // item's shop path.
        Link shop = shadowOf(activity).getNextStartedActivity().getParcelableExtra("link object");
        assertEquals("webshopRedirect", shop.type);
        assertEquals("https://www.babyshop.example/slapen/ledikant", shop.path);
        row(activity, 1).findViewById(R.id.equipment_item_show).performClick();
        Intent label = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), label.getComponent().getClassName());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
