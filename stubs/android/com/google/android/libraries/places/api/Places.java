// Stand-in for the Places SDK's Places (com.google.android.libraries.places:places is not served).
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    public static void deinitialize() {
        apiKey = null;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
