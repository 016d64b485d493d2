/*
 * Tests InAppWebView with a shop URL: whether its page loads at once or only after session cookies
 * are fetched, how load failures raise and clear the error view, and which links go to another
 * app. With true as the third argument, the URL loads straight away when logged out, while a
 * logged-in view first waits for apiService.fetchCookies(). The WebViewClient is driven by hand
 * through its Robolectric shadow.
 */
package nl.ralretra.prenatal.ui.views;

import static nl.ralretra.prenatal.TestSupport.errorScreens;
import static nl.ralretra.prenatal.TestSupport.themedActivity;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.ui.activities.LoginActivityTest;

@RunWith(RobolectricTestRunner.class)
public class InAppWebViewTest {
    private static final String SHOP = "https://www.babyshop.example/";

    private Activity activity;

    @Rule
    public final LoginActivityTest.FreshStart fresh = new LoginActivityTest.FreshStart();

    @Before
    public void setUp() {
        // A new themed activity for each test keeps one test's queue of started activities out of
        // the next.
        activity = themedActivity();
    }

    private static WebView page(InAppWebView view) {
        return view.findViewById(R.id.webshop_webview);
    }

    @Test
    public void webshopGetsTheSessionCookiesBeforeItLoadsWhenLoggedIn() {
        InAppWebView loggedOut = new InAppWebView(activity, SHOP, true);
        // Logged out, the URL is loaded during construction, so no wait is needed.
        assertEquals(SHOP, shadowOf(page(loggedOut)).getLastLoadedUrl());

        LoginActivityTest.logInDemo();
        InAppWebView webshop = new InAppWebView(activity, SHOP, true);
        // Logged in, the load follows the asynchronous cookie fetch and must be awaited.
        waitUntil(() -> shadowOf(page(webshop)).getLastLoadedUrl() != null);
        assertEquals(SHOP, webshop.currentUrl);
        // A second fetch from the same apiService gives the expected cookie value, which
        // CookieManager must hold for the shop URL as name=value.
        Map<String, String> cookies = webshop.apiService.fetchCookies().blockingGet();
        assertTrue(CookieManager.getInstance().getCookie(SHOP).contains("webshop_session=" + cookies.get("webshop_session")));
    }

    @Test
    public void failedCookieFetchShowsTheErrorAndRetryLoadsThePage() {
        LoginActivityTest.logInDemo();
        StandIn.start().setDown(true);
        InAppWebView webshop = new InAppWebView(activity, SHOP, true);
        waitUntil(webshop::isErrorShown);
        // When the cookie fetch fails the page is never loaded, so the last loaded URL stays null.
        assertNull(shadowOf(page(webshop)).getLastLoadedUrl());

        StandIn.start().setDown(false);
        webshop.findViewById(R.id.try_again_button).performClick();
        waitUntil(() -> SHOP.equals(shadowOf(page(webshop)).getLastLoadedUrl()));
        assertFalse(webshop.isErrorShown());
    }

    @Test
    public void mainPageErrorShowsTheErrorOnceAndRetryReloads() {
        InAppWebView view = new InAppWebView(activity, SHOP, false);
        WebViewClient client = shadowOf(page(view)).getWebViewClient();
        // onPageStarted alone must not raise the error.
        client.onPageStarted(page(view), SHOP, null);
        assertFalse(view.isErrorShown());
        int before = errorScreens(activity);

        // A main-frame GET for the shop URL, with null error details, must show the error and
        // raise errorScreens by one.
        client.onReceivedError(page(view), new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(SHOP); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, null);
        assertTrue(view.isErrorShown());
        assertEquals(before + 1, errorScreens(activity));

        view.findViewById(R.id.try_again_button).performClick();
        assertFalse(view.isErrorShown());
    }

    @Test
    public void paymentPagesOpenInAnotherApp() {
        InAppWebView view = new InAppWebView(activity, SHOP, false);
        WebViewClient client = shadowOf(page(view)).getWebViewClient();
        // The String overload is called: a shop URL returns false, leaving the WebView to load it,
        // and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(page(view), SHOP + "winkelwagen"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A payment host returns true and is handed off through an ACTION_VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(page(view), "https://checkoutshopper-live.adyen.com/pay"));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
    }
}
