/*
 * Robolectric tests for the FAQ and web view screens. The FAQ test first loads with StandIn down
 * to reach the error view, then retries into a six-row list of category headers and questions. It
 * checks that only one answer is open at a time and that a closed answer stays closed after its
 * row is rebound. The web view test checks that the URL passed in the "url" extra is loaded and
 * that the toolbar shows.
 */
package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.lastEventName;
import static nl.ralretra.prenatal.TestSupport.settle;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.ui.views.ExpandableLayout;

@RunWith(RobolectricTestRunner.class)
public class FaqWebViewTest {

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    /**
     * Casts the bound row at a position to ExpandableLayout. It throws if that row has no view
     * holder yet, so callers wait or settle first.
     */
    private static ExpandableLayout question(RecyclerView list, int position) {
        return (ExpandableLayout) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void faqShowsCategoriesAndOneAnswerAtATimeThatStaysClosedOnceClosed() {
        // The first load fails on purpose, so the retry button is exercised before the list
        // appears.
        StandIn.start().setDown(true);
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        View error = activity.findViewById(R.id.faq_error);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        StandIn.start().setDown(false);
        activity.findViewById(R.id.try_again_button).performClick();
        RecyclerView list = activity.findViewById(R.id.faq_recyclerview);
        // Waiting until position 5 is bound makes sure all six rows exist before they are read.
        waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(5) != null);

        // Account: 2 questions, Bestellen: 2 questions.
        assertEquals(6, list.getAdapter().getItemCount());
        // Rows run as header Account at 0, its questions at 1 and 2, header Bestellen at 3, and
        // its questions at 4 and 5.
        assertEquals("Bestellen", ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.faq_header_title)).getText().toString());

        question(list, 1).performClick();
        // settle lets the posted layout and expand work finish before the expanded state is read.
        settle();
        assertTrue(question(list, 1).isExpanded());
        assertEquals(View.VISIBLE, question(list, 1).findViewById(R.id.faq_expand).getVisibility());
        assertEquals("meer.faq", lastEventName(activity));

        question(list, 4).performClick();
        settle();
        assertTrue(question(list, 4).isExpanded());
        // Opening question 4 must close question 1, so at most one answer is open.
        assertFalse(question(list, 1).isExpanded());
        assertEquals(View.GONE, question(list, 1).findViewById(R.id.faq_expand).getVisibility());

        question(list, 4).performClick();
        settle();
        // Rebinding row 4 after closing it shows that the closed state is kept by the adapter, not
        // just by the view.
        list.getAdapter().notifyItemChanged(4);
        settle();
        assertFalse(question(list, 4).isExpanded());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        assertEquals("meer.faq.back", lastEventName(activity));
    }

    @Test
    public void webViewActivityShowsTheUrlUnderItsToolbar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "https://www.babyshop.example/info");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.webshop_webview);
        assertEquals("https://www.babyshop.example/info", shadowOf(page).getLastLoadedUrl());
        // isShown is true only if the toolbar and all of its parents are visible.
        assertTrue(activity.findViewById(R.id.toolbar).isShown());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
