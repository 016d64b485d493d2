/*
 * Static access to boolean flags and a JSON-encoded Config, all kept in the SharedPreferences that
 * PreferenceHelper.get() returns, so PreferenceHelper.init must run before any method here. Reads
 * go straight to the preferences with a fixed default for each key. Writes go through
 * edit().apply(), which changes the in-memory values at once and saves them to disk in the
 * background.
 */
package app.res;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import nl.ralretra.prenatal.pojo.Config;

import prefs.PreferenceHelper;

/**
 * The app's stored flags and the last config, kept in the preference file that PreferenceHelper
 * opens.
 */
public final class FeatureFlags {

    /**
     * Preference keys. Renaming one makes existing stored values unreachable, because reads then
     * fall back to their defaults.
     */
    private static final String CONFIG = "config";
    private static final String ONBOARDING_COMPLETED = "onboarding_completed";
    private static final String TRACKING_DISABLED = "tracking_disabled";
    private static final String GENERAL_PUSH = "general_push_notifications";
    private static final String PERSONAL_PUSH = "personal_push_notifications";
    private static final String FIRST_YEAR = "first_year_enabled";
    private static final String FIRST_YEAR_NOTIFICATIONS = "first_year_notifications_enabled";
    private static final String PERSONALIZE_HIDDEN = "personalize_hidden";

    private FeatureFlags() {
    }

    /**
     * Looked up on every call rather than cached, so it uses whatever preferences
     * PreferenceHelper.init last opened.
     */
    private static SharedPreferences prefs() {
        return PreferenceHelper.get();
    }

    private static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * The config stored by the last save, or null if none was stored.
     */
    public static Config load() {
        // A missing key gives null here, which is returned as is instead of being parsed.
        String json = prefs().getString(CONFIG, null);
        // A new Gson with default settings is made on every call, and no type adapters are
        // registered.
        return json == null ? null : new Gson().fromJson(json, Config.class);
    }

    public static void save(Config config) {
        // Overwrites the whole stored config. With default Gson, save(null) stores the text
        // "null", which load() turns back into null.
        prefs().edit().putString(CONFIG, new Gson().toJson(config)).apply();
    }

    /**
     * Drops the flags that belong to the logged-in user; onboarding, tracking and the config stay.
     */
    public static void clear() {
        prefs().edit()
                .remove(GENERAL_PUSH)
                .remove(PERSONAL_PUSH)
                .remove(FIRST_YEAR)
                .remove(FIRST_YEAR_NOTIFICATIONS)
                .remove(PERSONALIZE_HIDDEN)
                .apply();
    }

    public static boolean isOnboardingCompleted() {
        return prefs().getBoolean(ONBOARDING_COMPLETED, false);
    }

    public static void setOnboardingCompleted(Boolean completed) {
        // The Boolean is unboxed when passed to put, so a null argument throws
        // NullPointerException.
        put(ONBOARDING_COMPLETED, completed);
    }

    public static boolean isTrackingDisabled() {
        return prefs().getBoolean(TRACKING_DISABLED, false);
    }

    public static void setTrackingDisabled(boolean disabled) {
        put(TRACKING_DISABLED, disabled);
    }

    public static boolean isGeneralPushEnabled() {
        // The push and first-year flags default to true, so they read as on until switched off,
        // and again after clear() removes them.
        return prefs().getBoolean(GENERAL_PUSH, true);
    }

    public static void setGeneralPushNotifications(boolean enabled) {
        put(GENERAL_PUSH, enabled);
    }

    public static boolean isPersonalPushEnabled() {
        return prefs().getBoolean(PERSONAL_PUSH, true);
    }

    public static void setPersonalPushNotifications(boolean enabled) {
        put(PERSONAL_PUSH, enabled);
    }

    public static boolean isFirstYearEnabled() {
        return prefs().getBoolean(FIRST_YEAR, true);
    }

    public static void setFirstYearEnabled(boolean enabled) {
        put(FIRST_YEAR, enabled);
    }

    public static void setFirstYearNotificationsEnabled(boolean enabled) {
        put(FIRST_YEAR_NOTIFICATIONS, enabled);
    }

    /**
     * True once the countdown or personalize header on the home feed was dismissed.
     */
    public static boolean isCountDownShown() {
        // Reads the key that setPersonalizeHidden writes, giving false when it was never set or
        // after clear().
        return prefs().getBoolean(PERSONALIZE_HIDDEN, false);
    }

    public static void setPersonalizeHidden(boolean hidden) {
        put(PERSONALIZE_HIDDEN, hidden);
    }
}
