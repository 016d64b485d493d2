/*
 * Holds the objects handed in at construction and exposes them, together with three objects
 * obtained through getInstance methods, via package-private provide methods that the factory
 * classes in this package call. The app, the installations API and both providers are returned
 * exactly as stored. The config resolver, remote config manager and session manager are looked up
 * again on every call rather than kept in fields.
 */
package app.perf.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class PerfModule {

    private final FirebaseApp firebaseApp;
    private final FirebaseInstallationsApi firebaseInstallations;
    private final Provider<RemoteConfigComponent> remoteConfigComponentProvider;
    private final Provider<com.google.android.datatransport.TransportFactory> transportFactoryProvider;


    /**
     * No argument is checked here; a null only fails later, when a factory's provideNonNull reads
     * it.
     */
    public PerfModule(FirebaseApp firebaseApp, FirebaseInstallationsApi firebaseInstallations, Provider<RemoteConfigComponent> remoteConfigComponentProvider, Provider<com.google.android.datatransport.TransportFactory> transportFactoryProvider) {
        this.firebaseApp = firebaseApp;
        this.firebaseInstallations = firebaseInstallations;
        this.remoteConfigComponentProvider = remoteConfigComponentProvider;
        this.transportFactoryProvider = transportFactoryProvider;
    }

    ConfigResolver provideConfigResolver() {
        return ConfigResolver.getInstance();
    }

    FirebaseApp provideFirebaseApp() {
        return firebaseApp;
    }

    FirebaseInstallationsApi provideFirebaseInstallations() {
        return firebaseInstallations;
    }

    /**
     * Returns the provider itself, so no RemoteConfigComponent is obtained from it here.
     */
    Provider<RemoteConfigComponent> provideRemoteConfigComponent() {
        return remoteConfigComponentProvider;
    }

    RemoteConfigManager provideRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager provideSessionManager() {
        return SessionManager.getInstance();
    }

    Provider<com.google.android.datatransport.TransportFactory> provideTransportFactoryProvider() {
        return transportFactoryProvider;
    }

}
