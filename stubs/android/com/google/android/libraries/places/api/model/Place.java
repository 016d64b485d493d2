// Stand-in for the Places SDK's Place (com.google.android.libraries.places:places is not served).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * The real Field enum holds many more values.
     */
    public enum Field {
        LAT_LNG, NAME
    }
}
