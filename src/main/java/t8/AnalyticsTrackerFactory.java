package t8;

import android.content.Context;

import app.links.SessionManager2;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import v8.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<OkHttpClient> {
    private final FirebaseModule module;

    private final Provider<SessionManager2> sessionManagerProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Gson> preferencesProvider;

    private AnalyticsTrackerFactory(FirebaseModule module, Provider<SessionManager2> sessionManagerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider, Provider<Gson> preferencesProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsTracker(sessionManagerProvider.get(), authRepositoryProvider.get(), contextProvider.get(), preferencesProvider.get()));
    }

    public static AnalyticsTrackerFactory create(FirebaseModule module, Provider<SessionManager2> sessionManagerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider, Provider<Gson> preferencesProvider) {
        return new AnalyticsTrackerFactory(module, sessionManagerProvider, authRepositoryProvider, contextProvider, preferencesProvider);
    }
}
