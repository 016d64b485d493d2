package t8;

import android.content.Context;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import api.ApiService;

import app.links.SessionManager2;

import v8.AuthRepository;
import v8.CacheStore;

/**
 * Gson, the authenticated HTTP client and the ApiService built on them.
 */
public final class FirebaseModule {

    Gson providePreferences() {
        return new Gson();
    }

    OkHttpClient provideAnalyticsTracker(SessionManager2 sessionManager, AuthRepository authRepository, Context context, Gson preferences) {
        return authRepository.authenticatedClient(sessionManager);
    }

    CacheStore provideCacheStore(OkHttpClient analyticsTracker) {
        return new CacheStore(analyticsTracker);
    }

    ApiService provideApiService(CacheStore cacheStore, SessionManager2 sessionManager, Gson preferences) {
        return new ApiService(cacheStore, sessionManager, preferences);
    }
}
