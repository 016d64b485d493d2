/*
 * Keeps the one app-wide AppComponent in a static field, which initComponent builds from an
 * Application and getComponent returns.
 */
package app.di;

import android.app.Application;

import t8.AppModule;
import t8.LinkHandlerModule;
import t8.ApiModule;
import t8.SessionModule;
import t8.ChecklistModule;

public class AppComponentHolder {
    private static AppComponent component;

    public static void initComponent(Application application) {
        // AuthModule is not set here, so the builder creates a default one.
        component = DaggerAppComponentProvider.builder().setAppModule(new AppModule(application)).setApiModule(new ApiModule()).setChecklistModule(new ChecklistModule()).setSessionModule(new SessionModule()).setLinkHandlerModule(new LinkHandlerModule()).build();
    }

    /**
     * Returns null until initComponent has run. Another initComponent call swaps in a component
     * with fresh cached objects.
     */
    public static AppComponent getComponent() {
        return component;
    }
}
