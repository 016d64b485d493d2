package t8;

import okhttp3.OkHttpClient;
import v8.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheStoreFactory implements Factory<CacheStore> {
    private final FirebaseModule module;

    private final Provider<OkHttpClient> analyticsTrackerProvider;

    private CacheStoreFactory(FirebaseModule module, Provider<OkHttpClient> analyticsTrackerProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public CacheStore get() {
        return Preconditions.checkNotNullFromProvides(module.provideCacheStore(analyticsTrackerProvider.get()));
    }

    public static CacheStoreFactory create(FirebaseModule module, Provider<OkHttpClient> analyticsTrackerProvider) {
        return new CacheStoreFactory(module, analyticsTrackerProvider);
    }
}
