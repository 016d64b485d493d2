/*
 * Supplies a SessionManager from PerfModule, which obtains it through SessionManager.getInstance()
 * on each call; get and the static provideNonNull share one path and throw a NullPointerException
 * if that lookup returns null.
 */
package app.perf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerFactory implements Factory<SessionManager> {
    private final PerfModule module;

    public SessionManagerFactory(PerfModule module) {
        this.module = module;
    }

    @Override
    public SessionManager get() {
        return provideNonNull(module);
    }

    public static SessionManagerFactory create(PerfModule module) {
        return new SessionManagerFactory(module);
    }

    public static SessionManager provideNonNull(PerfModule instance) {
        return Preconditions.checkNotNull(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
