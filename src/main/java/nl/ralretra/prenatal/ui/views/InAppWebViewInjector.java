/*
 * Assigns InAppWebView's session and apiService directly; being in the same package lets it write
 * those fields.
 */
package nl.ralretra.prenatal.ui.views;

import api.ApiService;

import app.links.SessionManager;

/**
 * Sets InAppWebView's injected fields directly, bypassing the component.
 */
public final class InAppWebViewInjector {
    public static void setSessionManager(final InAppWebView webView, final SessionManager session) {
        webView.session = session;
    }

    public static void setApiService(final InAppWebView webView, final ApiService apiService) {
        webView.apiService = apiService;
    }
}
