// Stand-in for Firebase Performance's FirebasePerformance (not served here): the last one built is the instance.
package com.google.firebase.perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebasePerformance {
    private static FirebasePerformance instance;

    public FirebasePerformance(FirebaseApp firebaseApp, Provider<RemoteConfigComponent> remoteConfig,
                               FirebaseInstallationsApi installations, Provider<TransportFactory> transport,
                               RemoteConfigManager remoteConfigManager, ConfigResolver configResolver,
                               SessionManager sessionManager) {
        instance = this;
    }

    public static FirebasePerformance getInstance() {
        // Null until a constructor has run; the real method fetches it from the default
        // FirebaseApp.
        return instance;
    }
}
