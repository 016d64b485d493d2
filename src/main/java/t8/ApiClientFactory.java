package t8;

import okhttp3.OkHttpClient;
import v8.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
    private final StorageModule module;

    private final Provider<OkHttpClient> storageClientProvider;

    private ApiClientFactory(StorageModule module, Provider<OkHttpClient> storageClientProvider) {
        this.module = module;
        this.storageClientProvider = storageClientProvider;
    }

    @Override
    public ApiClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideApiClient(storageClientProvider.get()));
    }

    public static ApiClientFactory create(StorageModule module, Provider<OkHttpClient> storageClientProvider) {
        return new ApiClientFactory(module, storageClientProvider);
    }
}
