/*
 * Assigns HomeView's apiService and sessionManager directly; being in HomeView's package lets it
 * write those package-private fields.
 */
package nl.ralretra.prenatal.ui.views;

import api.ApiService;

import app.links.SessionManager;

/**
 * Sets HomeView's injected fields directly, bypassing the component.
 */
public final class HomeViewInjector {
    public static void setApiService(final HomeView homeView, final ApiService apiService) {
        homeView.apiService = apiService;
    }

    public static void setSessionManager(final HomeView homeView, final SessionManager sessionManager) {
        homeView.sessionManager = sessionManager;
    }
}
