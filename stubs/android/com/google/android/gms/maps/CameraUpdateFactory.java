// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps needs Google Play services on the device).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }

    /** Centres on the bounds, at the zoom at which their width fills a 256-pixel world tile. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        double width = bounds.northeast.longitude - bounds.southwest.longitude;
        float zoom = (float) (Math.log(360 / width) / Math.log(2));
        return new CameraUpdate(new CameraPosition(bounds.getCenter(), zoom, 0f, 0f));
    }
}
