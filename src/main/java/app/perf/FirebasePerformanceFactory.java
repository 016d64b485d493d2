/*
 * Supplies FirebasePerformance instances through a javax.inject Provider by holding one provider
 * per constructor argument and resolving them all on each get() call. get() resolves the seven
 * providers in constructor order and hands the results to newInstance, which calls the
 * FirebasePerformance constructor directly, so every call yields a new object and nothing is
 * cached. Remote config and transport arrive as providers of Firebase's own Provider type: only
 * the outer get() is called here, and the inner provider is passed on unresolved. create() is a
 * static alias for the constructor.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.ConfigResolver;
import javax.inject.Provider;

/**
 * Provider that builds a new FirebasePerformance on every get() call, pulling each dependency fresh
 * from its own provider.
 */
public final class FirebasePerformanceFactory implements Provider<FirebasePerformance> {
    /**
     * Each field is read only in get(). Whether the dependencies it yields are fresh or shared
     * depends on the provider that was passed in.
     */
    private final Provider<FirebaseApp> appProvider;
    /**
     * This javax provider yields a Firebase inject Provider, not the component itself, and get()
     * forwards that inner provider untouched.
     */
    private final Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider;
    private final Provider<FirebaseInstallationsApi> installationsProvider;
    private final Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<ConfigResolver> configResolverProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is resolved until get().
     */
    public FirebasePerformanceFactory(Provider<FirebaseApp> appProvider,
                                      Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider, Provider<FirebaseInstallationsApi> installationsProvider,
                                      Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider,
                                      Provider<ConfigResolver> configResolverProvider, Provider<SessionManager> sessionManagerProvider
    ) {
        this.appProvider = appProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.installationsProvider = installationsProvider;
        this.transportProvider = transportProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configResolverProvider = configResolverProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static FirebasePerformanceFactory create(Provider<FirebaseApp> appProvider,
                                                    Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider, Provider<FirebaseInstallationsApi> installationsProvider,
                                                    Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider,
                                                    Provider<ConfigResolver> configResolverProvider, Provider<SessionManager> sessionManagerProvider
    ) {
        // Same argument order as the constructor, so swapping two providers of the same type here
        // would go unnoticed by the compiler.
        return new FirebasePerformanceFactory(appProvider, remoteConfigProvider, installationsProvider, transportProvider, remoteConfigManagerProvider, configResolverProvider,sessionManagerProvider);
    }

    /**
     * Builds a monitor from already-resolved dependencies; the argument order must match the
     * FirebasePerformance constructor.
     */
    public static FirebasePerformance newInstance(FirebaseApp app,
                                  com.google.firebase.inject.Provider<RemoteConfigComponent> remoteConfig, FirebaseInstallationsApi installations, com.google.firebase.inject.Provider<TransportFactory> transport, RemoteConfigManager remoteConfigManager,
                                  ConfigResolver configResolver, SessionManager sessionManager
    ) {
        return new FirebasePerformance(app, remoteConfig, installations, transport, remoteConfigManager, configResolver, sessionManager);
    }

    @Override
    public FirebasePerformance get() {
        // Each provider is resolved left to right on every call, and a provider that throws aborts
        // the build before the FirebasePerformance constructor runs.
        return newInstance(appProvider.get(), remoteConfigProvider.get(), installationsProvider.get(), transportProvider.get(), remoteConfigManagerProvider.get(), configResolverProvider.get(),sessionManagerProvider.get());
    }
}
