// Stand-in for Play services location's LocationServices (the fused location needs Google Play services on the device).
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
