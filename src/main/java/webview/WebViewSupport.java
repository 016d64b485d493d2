package webview;

import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * Shared WebView set-up and the answers to its SSL and HTTP-auth requests.
 */
public final class WebViewSupport {

    private WebViewSupport() {
    }

    /**
     * Accepts the cookies of the page and its frames, so a shop session set for the page holds.
     */
    public static void setupWebView(WebView webView) {
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    /**
     * A page with a certificate error is never shown.
     */
    public static void handleSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /**
     * The app keeps no HTTP-auth credentials, so a page that asks for them is never shown.
     */
    public static void handleHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        handler.cancel();
    }
}
