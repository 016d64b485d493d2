/*
 * Dagger factory that builds ApiService through ApiModule.provideApiService. It pulls a
 * CacheStore, a SessionManager and a Gson from their providers on each get(). Instances come only
 * from create(), because the constructor is private.
 */
package t8;

import api.ApiService;
import app.links.SessionManager;
import com.google.gson.Gson;
import v8.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<ApiService> {
    private final ApiModule module;

    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<Gson> gsonProvider;

    private ApiServiceFactory(ApiModule module, Provider<CacheStore> cacheStoreProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.cacheStoreProvider = cacheStoreProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ApiService get() {
        // The providers are asked on every get(), in the order cache store, session manager, Gson.
        // A null from the module fails with NullPointerException instead of being handed out.
        return Preconditions.checkNotNullFromProvides(module.provideApiService(cacheStoreProvider.get(), sessionManagerProvider.get(), gsonProvider.get()));
    }

    /**
     * Holds the providers themselves, not their values, so nothing is built until get() runs.
     */
    public static ApiServiceFactory create(ApiModule module, Provider<CacheStore> cacheStoreProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
        return new ApiServiceFactory(module, cacheStoreProvider, sessionManagerProvider, gsonProvider);
    }
}
