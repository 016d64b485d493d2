/*
 * Supplies the Provider of RemoteConfigComponent held by PerfModule, checked only for null. The
 * provider is passed along unchanged, so this factory never calls the provider's get; obtaining
 * the component is left to whoever receives it.
 */
package app.perf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class RemoteConfigProviderFactory implements Factory<Provider<RemoteConfigComponent>> {
    private final PerfModule module;

    public RemoteConfigProviderFactory(PerfModule module) {
        this.module = module;
    }

    @Override
    public Provider<RemoteConfigComponent> get() {
        return provideNonNull(module);
    }

    public static RemoteConfigProviderFactory create(PerfModule module) {
        return new RemoteConfigProviderFactory(module);
    }

    public static Provider<RemoteConfigComponent> provideNonNull(PerfModule instance) {
        return Preconditions.checkNotNull(instance.provideRemoteConfigComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
