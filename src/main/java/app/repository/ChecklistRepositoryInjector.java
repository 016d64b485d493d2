/*
 * Assigns a ChecklistRepository's ApiService and SessionManager by writing its fields directly. It
 * sits in the same package so it can reach those package-private fields.
 */
package app.repository;

import api.ApiService;

import app.links.SessionManager;

/**
 * Sets the repository's package-private fields for dependency injection.
 */
public final class ChecklistRepositoryInjector {
    public static void setApiService(ChecklistRepository repository, ApiService apiService) {
        repository.apiService = apiService;
    }

    public static void setSessionManager(ChecklistRepository repository, SessionManager sessionManager) {
        repository.sessionManager = sessionManager;
    }
}
