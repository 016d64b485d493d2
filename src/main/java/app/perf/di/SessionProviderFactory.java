package app.perf.di;

import app.inject.Factory;
import app.inject.internal.Preconditions;

import com.google.firebase.inject.Provider;

public final class SessionProviderFactory implements Factory<Provider<app.perf.di.TransportFactory>> {
    private final PerfModule module;

    public SessionProviderFactory(PerfModule module) {
        this.module = module;
    }

    @Override
    public Provider<app.perf.di.TransportFactory> get() {
        return provideNonNull(module);
    }

    public static SessionProviderFactory create(PerfModule module) {
        return new SessionProviderFactory(module);
    }

    /**
     * Returns the Provider of app.perf.di.TransportFactory given to the module constructor; it is
     * passed on as is, and only a null provider is rejected.
     */
    public static Provider<app.perf.di.TransportFactory> provideNonNull(PerfModule instance) {
        return Preconditions.checkNotNull(instance.provideTransportFactoryProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
