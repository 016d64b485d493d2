/*
 * Setters that place an ApiService and a SessionManager into the package-private fields of a
 * PrenatalFirebaseMessagingService.
 */
package nl.ralretra.prenatal.fcm;

import api.ApiService;

import app.links.SessionManager;

public final class ServiceInjector {

    public static void setApiService(PrenatalFirebaseMessagingService instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void setSessionManager(PrenatalFirebaseMessagingService instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
