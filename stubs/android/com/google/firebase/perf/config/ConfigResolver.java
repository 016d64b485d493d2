// Stand-in for Firebase Performance's ConfigResolver (not served here): keeps the application context.
package com.google.firebase.perf.config;

import android.content.Context;

public class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    public Context applicationContext;

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }

    public void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
