package t8;

import android.content.Context;

import app.links.SessionManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SessionManager2> {
    private final SessionModule module;

    private final Provider<Context> contextProvider;

    private SessionManagerFactory(SessionModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SessionManager2 get() {
        return Preconditions.checkNotNullFromProvides(module.provideSessionManager(contextProvider.get()));
    }

    public static SessionManagerFactory create(SessionModule module, Provider<Context> contextProvider) {
        return new SessionManagerFactory(module, contextProvider);
    }
}
