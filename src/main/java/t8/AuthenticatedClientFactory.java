/*
 * Supplies the session-bound OkHttpClient by handing four dependencies, each pulled from its own
 * provider, to ApiModule.provideAuthenticatedClient. The static create method only records the
 * module and providers, so no dependency is built until get is called, and every later get
 * resolves all four again.
 */
package t8;

import android.content.Context;

import app.links.SessionManager;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import v8.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticatedClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    private AuthenticatedClientFactory(ApiModule module, Provider<SessionManager> sessionManagerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public OkHttpClient get() {
        // Providers are resolved left to right, session first and Gson last, on every call. If the
        // module method returns null, checkNotNullFromProvides throws NullPointerException instead
        // of passing null on to whoever injects the client.
        return Preconditions.checkNotNullFromProvides(module.provideAuthenticatedClient(sessionManagerProvider.get(), authRepositoryProvider.get(), contextProvider.get(), gsonProvider.get()));
    }

    public static AuthenticatedClientFactory create(ApiModule module, Provider<SessionManager> sessionManagerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new AuthenticatedClientFactory(module, sessionManagerProvider, authRepositoryProvider, contextProvider, gsonProvider);
    }
}
