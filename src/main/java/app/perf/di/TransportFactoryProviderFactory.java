package app.perf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.inject.Provider;

public final class TransportFactoryProviderFactory implements Factory<Provider<com.google.android.datatransport.TransportFactory>> {
    private final PerfModule module;

    public TransportFactoryProviderFactory(PerfModule module) {
        this.module = module;
    }

    @Override
    public Provider<com.google.android.datatransport.TransportFactory> get() {
        return provideNonNull(module);
    }

    public static TransportFactoryProviderFactory create(PerfModule module) {
        return new TransportFactoryProviderFactory(module);
    }

    /**
     * Returns the Provider of com.google.android.datatransport.TransportFactory given to the module constructor; it is
     * passed on as is, and only a null provider is rejected.
     */
    public static Provider<com.google.android.datatransport.TransportFactory> provideNonNull(PerfModule instance) {
        return Preconditions.checkNotNull(instance.provideTransportFactoryProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
