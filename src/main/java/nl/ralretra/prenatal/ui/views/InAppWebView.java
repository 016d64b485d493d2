/*
 * Hosts a WebView with back and forward buttons, a spinner and an error view, and loads pages with
 * optional session cookies. load() either calls loadUrl directly or, for a remote view with a
 * logged-in session, fetches cookies off the main thread, stores them for the URL and then loads
 * it. The WebViewClient callbacks drive the spinner, the button states, the one-time history wipe
 * that load() requests, and the error view. The retry button replays whichever step failed, and
 * dispose() cancels pending cookie fetches.
 */
package nl.ralretra.prenatal.ui.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.Map;

import javax.inject.Inject;

import app.binding.WebshopBinding;
import app.di.AppComponentHolder;
import app.links.SessionManager;

import webview.WebViewSupport;

import api.ApiService;

import m7.RxSchedulers;

import mainthread.Schedulers;

import app.rx.disposable.DisposableBag;

public class InAppWebView extends FrameLayout {
    private DisposableBag disposables = new DisposableBag();
    private WebshopBinding binding;
    /**
     * Set only by the URL constructor; views built from XML keep false and always load without
     * cookies.
     */
    private boolean remoteEnabled;
    /**
     * URL of the latest page start, used to tell main-page errors apart from other failing
     * requests.
     */
    private String pendingUrl;
    /**
     * Set by load() and consumed in the next onPageFinished, so history restarts at each newly
     * loaded page.
     */
    private boolean clearHistoryPending;
    /**
     * The page whose cookie fetch failed, so that retry loads it; null otherwise.
     */
    private String failedUrl;
    /**
     * Last URL handed to loadUrl; while a cookie fetch is pending it still holds the previous
     * page.
     */
    public String currentUrl;

    @Inject SessionManager session;
    @Inject    ApiService apiService;

    public InAppWebView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InAppWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public InAppWebView(Context context, String url, boolean remoteEnabled) {
        super(context);
        initViews();
        // Assigned before load(), which reads it to decide whether to fetch cookies first.
        this.remoteEnabled = remoteEnabled;
        load(url);
    }

    private void goBack() {
        binding.webView.goBack();
    }

    private void goForward() {
        binding.webView.goForward();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        // Fills session and apiService; this must run before any load() call reads them.
        AppComponentHolder.getComponent().inject(this);

        binding = WebshopBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.nextButton.setOnClickListener(this::onForwardClicked);
        binding.backButton.setOnClickListener(this::onBackClicked);
        setRetryListener();

        binding.nextButton.setEnabled(false);
        binding.backButton.setEnabled(false);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        WebViewSupport.setupWebView(binding.webView);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Cleared only after the page finishes, so the new page starts the history and
                // back cannot return to pages from before load().
                if (clearHistoryPending) {
                    binding.webView.clearHistory();
                    clearHistoryPending = false;
                }
                binding.nextButton.setEnabled(view.canGoForward());
                binding.backButton.setEnabled(view.canGoBack());
                binding.spinner.setVisibility(GONE);
                // Persists cookies the page set during this load.
                CookieManager.getInstance().flush();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pendingUrl = url;
                binding.errorView.hide();
                binding.spinner.setVisibility(VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True means the WebView does not load the URL itself.
                return openExternally(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only a failure of the page last started shows the error view; for example, a
                // failing image on that page has a different URL and is ignored.
                if (pendingUrl != null && pendingUrl.equals(failingUrl)) {
                    binding.errorView.show();
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Same URL check for the request-based callback, which the annotation limits to
                // API 23 and up.
                if (pendingUrl != null && pendingUrl.equals(request.getUrl().toString())) {
                    binding.errorView.show();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                WebViewSupport.handleSslError(view, handler, error);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                WebViewSupport.handleHttpAuthRequest(view, handler, host, realm);
            }
        });
    }

    private void onForwardClicked(View view) {
        goForward();
    }

    private void onBackClicked(View view) {
        goBack();
    }

    /**
     * Cookies are set before loadUrl so the first request to the page carries them.
     */
    private void loadWithCookies(String url, Map<String, String> cookies) {
        setCookies(cookies, url);
        binding.webView.loadUrl(url);
        currentUrl = url;
    }

    private void onLoadError(String url) {
        // Remembered so that retry runs load() again and refetches cookies, instead of reloading
        // the old page.
        failedUrl = url;
        binding.errorView.show();
    }

    /**
     * After a failed cookie fetch the page is loaded anew, cookies first; else reload repeats the
     * last WebView request.
     */
    private void onRetryClicked(View view) {
        binding.errorView.hide();
        if (failedUrl != null) {
            load(failedUrl);
        } else {
            binding.webView.reload();
        }
    }

    private void setCookies(Map<String, String> cookies, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        for (String key : cookies.keySet()) {
            // Each entry becomes one cookie string; for example, {sid=abc} sets "sid=abc" for this
            // URL.
            cookieManager.setCookie(url, String.format("%s=%s", key, cookies.get(key)));
        }
        cookieManager.flush();
    }

    private void setRetryListener() {
        binding.errorView.setTryAgainButtonListener(this::onRetryClicked);
    }

    private boolean openExternally(String url) {
        Uri uri = Uri.parse(url);
        // Only HTTPS URLs that contain the fixed host fragment open in another app via
        // ACTION_VIEW; any other URL returns false and stays in the WebView.
        if ("https".equals(uri.getScheme()) && url.contains("checkoutshopper-live.adyen")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            getContext().startActivity(intent);
            return true;
        }
        return false;
    }

    public boolean isErrorShown() {
        return binding.errorView.getVisibility() == VISIBLE;
    }

    /**
     * Stops any load in progress and drops history once the new page has finished. A logged-in
     * remote load waits for the cookie fetch, and its subscription is kept so dispose() can cancel
     * it.
     */
    public void load(String url) {
        binding.webView.stopLoading();
        clearHistoryPending = true;
        failedUrl = null;
        if (remoteEnabled && session.isLoggedIn()) {
            // The fetch runs on the io scheduler, and its result is delivered on the main thread,
            // where the WebView and error view may be touched.
            disposables.add(apiService.fetchCookies()
                .subscribeOn(RxSchedulers.io())
                .observeOn(Schedulers.mainThread())
                .subscribe((cookies) -> loadWithCookies(url, cookies), error -> onLoadError(url))
            );
        } else {
            binding.webView.loadUrl(url);
            currentUrl = url;
        }
    }

    public void dispose() {
        disposables.clear();
    }

    public void reloadIf(boolean condition) {
        if (condition) {
            // Goes through load(), so cookies are fetched again and history is cleared; nothing
            // happens when condition is false.
            load(currentUrl);
        }
    }
}
