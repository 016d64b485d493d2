/*
 * Dagger factory for the ApiClient from AuthModule. Each get() takes an OkHttpClient from its
 * provider and calls provideApiClient again, with no caching in this class. The private
 * constructor leaves create() as the only way to build one.
 */
package t8;

import okhttp3.OkHttpClient;
import v8.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
    private final AuthModule module;

    private final Provider<OkHttpClient> httpClientProvider;

    private ApiClientFactory(AuthModule module, Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public ApiClient get() {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideApiClient(httpClientProvider.get()));
    }

    public static ApiClientFactory create(AuthModule module, Provider<OkHttpClient> httpClientProvider) {
        return new ApiClientFactory(module, httpClientProvider);
    }
}
