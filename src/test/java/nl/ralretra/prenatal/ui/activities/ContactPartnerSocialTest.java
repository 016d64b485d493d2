/*
 * Robolectric tests for three screens reached from the contact area. The contact screen's rows
 * fire a dial intent, a mail chooser, and launches of SocialActivity and StoreLocatorActivity, and
 * its up button logs an analytics event. The partner list shows one row per Config partner, and a
 * tap opens that partner's path with a view intent. The social screen's four-page ViewPager
 * follows tile taps, and it logs an error screen view when the page it switches to has its error
 * view showing. The FreshStart rule runs before loadConfig, so the config read there is the one
 * freshly fetched for the test.
 */
package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.installBrowser;
import static nl.ralretra.prenatal.TestSupport.lastEventName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.views.InAppWebView;

@RunWith(RobolectricTestRunner.class)
public class ContactPartnerSocialTest {
    /**
     * The values the screens are checked against, read once per test after the rule has reset the
     * config.
     */
    private Config config;

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Before
    public void loadConfig() {
        // JUnit runs rules around @Before methods, so freshStart has already called
        // Config.setInstance when this line runs.
        config = Config.getInstance();
    }

    @Test
    public void contactRowsDialMailAndOpenSocialAndStoreSearch() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.contact_call).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is matched with the
        // intent it started, in order.
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // For a tel: style URI the scheme-specific part is the bare number, so this compares the
        // number alone.
        assertEquals(config.keys.contactNumber, call.getData().getSchemeSpecificPart());
        assertEquals("meer.contact", lastEventName(activity));

        activity.findViewById(R.id.contact_mail).performClick();
        // The mail row starts a chooser, and the real ACTION_SENDTO intent is carried inside it
        // under EXTRA_INTENT.
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(config.keys.contactEmail, mail.getData().getSchemeSpecificPart());

        activity.findViewById(R.id.contact_social_media).performClick();
        assertEquals(SocialActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.contact_search_shop).performClick();
        assertEquals(StoreLocatorActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // A RoboMenuItem with android.R.id.home stands for pressing the toolbar's up arrow.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals("meer.contact.back", lastEventName(activity));
    }

    @Test
    public void partnersFromTheConfigEachOpenTheirLink() {
        PartnerActivity activity = Robolectric.buildActivity(PartnerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.more_view_list);
        // The adapter must hold exactly one row per configured partner, in the same order, so that
        // row 0 matches partners.get(0) below.
        assertEquals(config.partners.size(), list.getAdapter().getItemCount());

        Link partner = config.partners.get(0);
        installBrowser(false);
        // getChildAt(0) is the first laid-out row, so this needs at least one partner in the
        // config.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(partner.path, opened.getDataString());
    }

    @Test
    public void socialTilesSwitchPagesAndTrackAPageShowingItsError() {
        SocialActivity activity = Robolectric.buildActivity(SocialActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.webview_pager);
        // Facebook is the tile selected when the screen opens, before any tap.
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.social_facebook).isSelected());

        activity.findViewById(R.id.social_pinterest).performClick();
        // The Pinterest tile maps to page index 2, and the Instagram tile maps to index 1 further
        // down.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.social_pinterest).isSelected());
        assertFalse(activity.findViewById(R.id.social_facebook).isSelected());
        assertEquals("meer.social", lastEventName(activity));

        // The Instagram page is found by the URL it loaded rather than by child index, because the
        // index of a pager child is not the page position.
        InAppWebView instagram = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            InAppWebView page = (InAppWebView) pager.getChildAt(i);
            if (config.keys.instagramUrl.equals(page.currentUrl)) {
                instagram = page;
            }
        }
        // If no page loaded the Instagram URL, instagram stays null and this line fails the test
        // with a NullPointerException.
        instagram.findViewById(R.id.webview_error_view).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.social_instagram).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The analytics instance records each logged event as a name and Bundle pair, so the last
        // entry is the most recent event.
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).events;
        assertEquals("screenview", lastEventName(activity));
        // The screen view is tagged errorscreen because the page being switched to shows its error
        // view.
        assertEquals("errorscreen", events.get(events.size() - 1).second.getString("screen_name"));
    }
}
