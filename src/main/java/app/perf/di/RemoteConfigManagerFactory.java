/*
 * Supplies a RemoteConfigManager taken from PerfModule, which looks it up through
 * RemoteConfigManager.getInstance() each time rather than holding it.
 */
package app.perf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
    private final PerfModule module;

    public RemoteConfigManagerFactory(PerfModule module) {
        this.module = module;
    }

    @Override
    public RemoteConfigManager get() {
        return provideNonNull(module);
    }

    public static RemoteConfigManagerFactory create(PerfModule module) {
        return new RemoteConfigManagerFactory(module);
    }

    public static RemoteConfigManager provideNonNull(PerfModule instance) {
        // A null from that lookup stops here with a NullPointerException carrying the message
        // below, instead of reaching the object that asked for it.
        return Preconditions.checkNotNull(instance.provideRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
