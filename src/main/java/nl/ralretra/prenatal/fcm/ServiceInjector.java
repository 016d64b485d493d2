package nl.ralretra.prenatal.fcm;

import api.ApiService;

import app.links.SessionManager2;

/**
 * Setters for the injection framework to fill the package-private fields of the messaging service.
 */
public final class ServiceInjector {

    public static void setRepository(PrenatalFirebaseMessagingService instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void setSettingsStore(PrenatalFirebaseMessagingService instance, SessionManager2 settingsStore) {
        instance.settingsStore = settingsStore;
    }
}
