/*
 * Checks how LinkHandler turns a Link's type and path into a started activity, a dialog or a
 * toast, with a MainActivity host and Robolectric's record of started activities. Outcomes are
 * read through getNextStartedActivity, which returns null when nothing was started. LinkHandler
 * caches a browser package in a static field, so the test clears it by reflection around every
 * test, and installBrowser changes the branch a URL link takes within a test.
 */
package app.links;

import static nl.ralretra.prenatal.TestSupport.BROWSER;
import static nl.ralretra.prenatal.TestSupport.installBrowser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.activities.ContactActivity;
import nl.ralretra.prenatal.ui.activities.FAQActivity;
import nl.ralretra.prenatal.ui.activities.FeedActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.activities.MyAccountActivity;
import nl.ralretra.prenatal.ui.activities.PartnerActivity;
import nl.ralretra.prenatal.ui.activities.SettingsActivity;
import nl.ralretra.prenatal.ui.activities.SocialActivity;
import nl.ralretra.prenatal.ui.activities.StoreLocatorActivity;
import nl.ralretra.prenatal.ui.activities.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class LinkHandlerTest {
    private MainActivity host;
    private LinkHandler handler;

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Before
    public void setUp() throws Exception {
        clearBrowserChoice();
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up MainActivity may itself record started activities. Clearing them keeps
        // getNextStartedActivity from returning those instead of the handler's.
        shadowOf(host).clearNextStartedActivities();
        handler = new LinkHandler();
    }

    @After
    public void tearDown() throws Exception {
        clearBrowserChoice();
    }

    private static void clearBrowserChoice() throws Exception {
        // cachedBrowserPackage is static, so it survives from one test to the next. Clearing it
        // before and after each test keeps a browser found in one test from deciding the branch in
        // another. set(null, ...) works only because the field is static.
        Field cached = LinkHandler.class.getDeclaredField("cachedBrowserPackage");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    private static Link link(String type, String path) {
        Link link = new Link();
        link.type = type;
        link.path = path;
        return link;
    }

    /**
     * Returns null when handleLink started nothing, which the error and unknown-type checks rely
     * on.
     */
    private Intent open(String type, String path) {
        handler.handleLink(link(type, path), host);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eachTypeOpensItsScreen() {
        // Types that stay in MainActivity, including all three calendar variants and ShoppingList,
        // must come back with FLAG_ACTIVITY_CLEAR_TOP and with the Link under "link object"; the
        // other types only need the right target class.
        Object[][] table = {
                {"Actions", FeedActivity.class}, {"Faq", FAQActivity.class}, {"Contact", ContactActivity.class},
                {"Partners", PartnerActivity.class}, {"Social", SocialActivity.class}, {"Settings", SettingsActivity.class},
                {"StoreLocator", StoreLocatorActivity.class}, {"ShoppingList", MainActivity.class},
                {"Calender", MainActivity.class}, {"FirstyearCalender", MainActivity.class}, {"Calender_choice", MainActivity.class},
        };
        for (Object[] row : table) {
            Intent intent = open((String) row[0], null);
            assertEquals(row[0].toString(), ((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            if (row[1] == MainActivity.class) {
                assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
                assertEquals(row[0], ((Link) intent.getParcelableExtra("link object")).type);
            }
        }
        // After the loop the handler holds "Calender_choice", the type of the last row handled.
        assertEquals("Calender_choice", handler.lastLinkType);
        // Actions is handled again to check its extra, the feed name "acties".
        handler.handleLink(link("Actions", null), host);
        assertEquals("acties", shadowOf(host).getNextStartedActivity().getStringExtra("feed name"));

        // An unknown type and a null type both start nothing.
        assertNull(open("Unknown", null));
        assertNull(open(null, null));

        // Feedback wraps the mail intent in a chooser, and the path becomes the inner intent's
        // data, whose scheme-specific part is the address itself.
        Intent mail = open("Feedback", "info@babyshop.example");
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals("info@babyshop.example", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getSchemeSpecificPart());

        // Before any browser is installed, an External link starts nothing and shows the
        // webview_error toast; after installBrowser(false) the same URL opens with ACTION_VIEW.
        assertNull(open("External", "https://www.example.org/"));
        assertEquals(host.getString(R.string.webview_error), ShadowToast.getTextOfLatestToast());
        installBrowser(false);
        assertEquals(Intent.ACTION_VIEW, open("External", "https://www.example.org/").getAction());
    }

    @Test
    public void accountOpensLoginOrMyAccountForResult55() {
        // With nobody logged in, the first Account link opens LoginActivity; after logInDemo the
        // same link opens MyAccountActivity, and both use request code 55.
        handler.handleLink(link("Account", null), host);
        ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(55, login.requestCode);

        LoginActivityTest.logInDemo();
        handler.handleLink(link("Account", null), host);
        ShadowActivity.IntentForResult account = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MyAccountActivity.class.getName(), account.intent.getComponent().getClassName());
        assertEquals(55, account.requestCode);
    }

    @Test
    public void logoutAsksThenLogsOut() {
        SessionManager session = LoginActivityTest.logInDemo();
        handler.handleLink(link("Logout", null), host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking the positive button must both dismiss the dialog and end the session returned
        // by logInDemo.
        dialog.findViewById(R.id.popup_positive).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void internalUrlRules() {
        // Without a browser, an Internal page link also fails with the webview_error toast.
        assertNull(open("Internal", "https://www.example.org/page"));
        assertEquals(host.getString(R.string.webview_error), ShadowToast.getTextOfLatestToast());

        installBrowser(false);
        Intent pdf = open("Internal", "https://www.example.org/folder.pdf");
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://www.example.org/folder.pdf", pdf.getDataString());

        // The shop host stays in the app: MainActivity receives a webshopRedirect Link whose path
        // is the same URL with http changed to https.
        Intent shop = open("Internal", "http://www.babyshop.example/luiers");
        assertEquals(MainActivity.class.getName(), shop.getComponent().getClassName());
        Link redirect = shop.getParcelableExtra("link object");
        assertEquals("webshopRedirect", redirect.type);
        assertEquals("https://www.babyshop.example/luiers", redirect.path);

        // The blog host opens in WebViewActivity, with the URL in the "url" extra.
        Intent blog = open("Internal", "https://blog.babyshop.example/tips");
        assertEquals(WebViewActivity.class.getName(), blog.getComponent().getClassName());
        assertEquals("https://blog.babyshop.example/tips", blog.getStringExtra("url"));

        // After installBrowser(true), the page that first gave a toast now yields an intent aimed
        // at BROWSER's package, with the same URL.
        installBrowser(true);
        Intent tab = open("Internal", "https://www.example.org/page");
        assertEquals(BROWSER.getPackageName(), tab.getPackage());
        assertEquals("https://www.example.org/page", tab.getDataString());
    }

    @Test
    public void calendarUrlCarriesTheWeekWhenItHasOne() {
        // The week query parameter becomes the selected_week int extra, 12 here, and getIntExtra's
        // default of -1 would expose a missing extra. A URL without week, whether home or
        // Calender, adds no extra at all.
        Intent week = LinkHandler.createCalendarIntent(host, "prenatal://app/Calender?week=12");
        assertEquals(12, week.getIntExtra("selected_week", -1));
        assertTrue((week.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(LinkHandler.createCalendarIntent(host, "prenatal://app/home").hasExtra("selected_week"));
        assertFalse(LinkHandler.createCalendarIntent(host, "prenatal://app/Calender").hasExtra("selected_week"));
    }
}
