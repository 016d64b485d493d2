package app.perf.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Holds the objects passed in at construction and hands them out through provide methods;
 * ConfigResolver, RemoteConfigManager and SessionManager come from their library getInstance
 * calls, not from this module.
 */
public class PerfModule {

    private final FirebaseApp perfConfig;
    private final FirebaseInstallationsApi app;
    private final Provider<RemoteConfigComponent> transport;
    private final Provider<com.google.android.datatransport.TransportFactory> remoteConfigProvider;


    public PerfModule(FirebaseApp perfConfig, FirebaseInstallationsApi app, Provider<RemoteConfigComponent> transport, Provider<com.google.android.datatransport.TransportFactory> remoteConfigProvider) {
        this.perfConfig = perfConfig;
        this.app = app;
        this.transport = transport;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Each call returns the shared ConfigResolver instance, so every factory using this module
     * sees the same one.
     */
    ConfigResolver provideConfigResolver() {
        return ConfigResolver.getInstance();
    }

    FirebaseApp provideFirebaseApp() {
        return perfConfig;
    }

    FirebaseInstallationsApi provideFirebaseInstallations() {
        return app;
    }

    Provider<RemoteConfigComponent> provideRemoteConfigComponent() {
        return transport;
    }

    RemoteConfigManager provideRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager provideSessionManager() {
        return SessionManager.getInstance();
    }

    Provider<com.google.android.datatransport.TransportFactory> provideTransportFactoryProvider() {
        return remoteConfigProvider;
    }

}
