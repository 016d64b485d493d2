package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the app's preference file once; FeatureFlags reads and writes it.
 */
public final class PreferenceHelper {

    private static SharedPreferences preferences;

    private PreferenceHelper() {
    }

    public static void init(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences get() {
        return preferences;
    }
}
