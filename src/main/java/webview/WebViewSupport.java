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
     * Answers with the credentials the WebView keeps for this host and realm, or cancels when none
     * are known.
     */
    public static void handleHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        String[] credentials = view.getHttpAuthUsernamePassword(host, realm);
        if (credentials != null && credentials[0] != null && credentials[1] != null) {
            handler.proceed(credentials[0], credentials[1]);
        } else {
            handler.cancel();
        }
    }
}
