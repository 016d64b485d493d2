package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import components.ComponentProvider;
import firebase.AppInstance;
import inject.Provider;
import installations.Installations;
import transport.Transport;

/**
 * Provider that builds a new PerformanceMonitor on every get() call, pulling each dependency fresh
 * from its own provider.
 */
public final class FirebasePerformanceFactory implements Provider<PerformanceMonitor> {
    private final Provider<AppInstance> appProvider;
    private final Provider<ComponentProvider<c_2>> remoteConfigProvider;
    private final Provider<Installations> installationsProvider;
    private final Provider<ComponentProvider<Transport>> transportProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<com.google.firebase.perf.config.a_2> configProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Holds the providers only; nothing is resolved until get() is called.
     */
    public FirebasePerformanceFactory(Provider<AppInstance> appProvider,
                                      Provider<ComponentProvider<c_2>> remoteConfigProvider, Provider<Installations> installationsProvider,
                                      Provider<ComponentProvider<Transport>> transportProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider,
                                      Provider<com.google.firebase.perf.config.a_2> configProvider, Provider<SessionManager> sessionManagerProvider
    ) {
        this.appProvider = appProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.installationsProvider = installationsProvider;
        this.transportProvider = transportProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configProvider = configProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static factory equal to the constructor, kept so generated wiring can build the factory
     * without calling new.
     */
    public static FirebasePerformanceFactory create(Provider<AppInstance> appProvider,
                                                    Provider<ComponentProvider<c_2>> remoteConfigProvider, Provider<Installations> installationsProvider,
                                                    Provider<ComponentProvider<Transport>> transportProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider,
                                                    Provider<com.google.firebase.perf.config.a_2> configProvider, Provider<SessionManager> sessionManagerProvider
    ) {
        return new FirebasePerformanceFactory(appProvider, remoteConfigProvider, installationsProvider, transportProvider, remoteConfigManagerProvider, configProvider,sessionManagerProvider);
    }

    /**
     * Builds a monitor from already-resolved dependencies; the argument order must match the
     * PerformanceMonitor constructor.
     */
    public static PerformanceMonitor newInstance(AppInstance app,
                                  ComponentProvider<c_2> remoteConfig, Installations installations, ComponentProvider<Transport> transport, RemoteConfigManager remoteConfigManager,
                                  com.google.firebase.perf.config.a_2 configResolver, SessionManager sessionManager
    ) {
        return new PerformanceMonitor(app, remoteConfig, installations, transport, remoteConfigManager, configResolver, sessionManager);
    }

    @Override
    public PerformanceMonitor get() {
        // Each get() resolves all seven providers and returns a distinct instance, so callers
        // wanting one shared monitor must cache it.
        return newInstance(appProvider.get(), remoteConfigProvider.get(), installationsProvider.get(), transportProvider.get(), remoteConfigManagerProvider.get(), configProvider.get(),sessionManagerProvider.get());
    }
}
