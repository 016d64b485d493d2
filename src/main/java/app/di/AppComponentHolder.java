package app.di;

import android.app.Application;

import t8.AppModule;
import t8.DatabaseModule;
import t8.FirebaseModule;
import t8.NetworkModule;
import t8.RetrofitModule;

public class AppComponentHolder {
    /**
     * Null until initComponent runs; getComponent returns null before then.
     */
    private static AppComponent component;

    /**
     * Call once, early, with the application. A second call replaces the component, so every
     * shared instance is rebuilt and objects injected earlier keep the old ones.
     */
    public static void initComponent(Application application) {
        // StorageModule is not set here, so the builder creates a default one.
        component = DaggerAppComponentProvider.builder().setAppModule(new AppModule(application)).setFirebaseModule(new FirebaseModule()).setRetrofitModule(new RetrofitModule()).setNetworkModule(new NetworkModule()).setDatabaseModule(new DatabaseModule()).build();
    }

    public static AppComponent getComponent() {
        return component;
    }
}
