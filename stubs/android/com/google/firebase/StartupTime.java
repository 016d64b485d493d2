// Stand-in for Firebase's StartupTime (see FirebaseApp): the clocks read when the app started.
package com.google.firebase;

import android.os.SystemClock;

public final class StartupTime {
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    private StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    public static StartupTime now() {
        return new StartupTime(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    }
}
