/*
 * Supplies SessionManager by resolving a Context and passing it to SessionModule, which wraps it
 * in a new SessionManager on each get.
 */
package t8;

import android.content.Context;

import app.links.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SessionManager> {
    private final SessionModule module;

    private final Provider<Context> contextProvider;

    private SessionManagerFactory(SessionModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SessionManager get() {
        // The Context provider is consulted on every call, and a null manager throws
        // NullPointerException from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideSessionManager(contextProvider.get()));
    }

    public static SessionManagerFactory create(SessionModule module, Provider<Context> contextProvider) {
        return new SessionManagerFactory(module, contextProvider);
    }
}
