// Stand-in for Play services location's FusedLocationProviderClient (needs Google Play services): answers from the platform LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Activity activity;

    public FusedLocationProviderClient(Activity activity) {
        this.activity = activity;
    }

    /** The newest last known fix of the enabled providers, null without one; refused without permission. */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> answer = new TaskCompletionSource<>();
        try {
            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            answer.setResult(newest);
        } catch (SecurityException e) {
            answer.setException(e);
        }
        return answer.getTask();
    }
}
