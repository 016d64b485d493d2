/*
 * Provider methods that chain together: the authenticated OkHttpClient comes from AuthRepository
 * for the session, a CacheStore wraps that client, and ApiService combines the CacheStore, the
 * session and Gson. Each method makes a new object on every call.
 */
package t8;

import android.content.Context;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import api.ApiService;

import app.links.SessionManager;

import v8.AuthRepository;
import v8.CacheStore;

/**
 * Gson, the authenticated HTTP client and the ApiService built on them.
 */
public final class ApiModule {

    Gson provideGson() {
        return new Gson();
    }

    OkHttpClient provideAuthenticatedClient(SessionManager sessionManager, AuthRepository authRepository, Context context, Gson gson) {
        // The client is built only from authRepository and sessionManager.
        return authRepository.authenticatedClient(sessionManager);
    }

    CacheStore provideCacheStore(OkHttpClient authenticatedClient) {
        return new CacheStore(authenticatedClient);
    }

    ApiService provideApiService(CacheStore cacheStore, SessionManager sessionManager, Gson gson) {
        return new ApiService(cacheStore, sessionManager, gson);
    }
}
