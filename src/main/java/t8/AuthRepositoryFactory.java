/*
 * Supplies AuthRepository by pulling an ApiClient from its provider and passing it to AuthModule.
 * create only stores the module and provider, so nothing is resolved until get runs.
 */
package t8;

import v8.ApiClient;
import v8.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory<AuthRepository> {
    private final AuthModule module;

    private final Provider<ApiClient> apiClientProvider;

    private AuthRepositoryFactory(AuthModule module, Provider<ApiClient> apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public AuthRepository get() {
        // AuthModule builds a new repository on each call, and a null result throws
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideAuthRepository(apiClientProvider.get()));
    }

    public static AuthRepositoryFactory create(AuthModule module, Provider<ApiClient> apiClientProvider) {
        return new AuthRepositoryFactory(module, apiClientProvider);
    }
}
