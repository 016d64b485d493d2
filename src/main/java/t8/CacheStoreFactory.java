/*
 * Supplies the CacheStore that ApiModule builds from an OkHttpClient. The client comes from the
 * provider passed to create and is looked up only when get runs.
 */
package t8;

import okhttp3.OkHttpClient;
import v8.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheStoreFactory implements Factory<CacheStore> {
    private final ApiModule module;

    private final Provider<OkHttpClient> authenticatedClientProvider;

    private CacheStoreFactory(ApiModule module, Provider<OkHttpClient> authenticatedClientProvider) {
        this.module = module;
        this.authenticatedClientProvider = authenticatedClientProvider;
    }

    @Override
    public CacheStore get() {
        // Each call resolves the client provider again before the module runs, and a null store
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCacheStore(authenticatedClientProvider.get()));
    }

    public static CacheStoreFactory create(ApiModule module, Provider<OkHttpClient> authenticatedClientProvider) {
        return new CacheStoreFactory(module, authenticatedClientProvider);
    }
}
