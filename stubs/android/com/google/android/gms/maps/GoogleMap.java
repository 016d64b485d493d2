// Stand-in for Google Maps' GoogleMap (play-services-maps needs Google Play services on the device): markers are tappable rows.
package com.google.android.gms.maps;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

public final class GoogleMap {
    private final ViewGroup markerLayer;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnCameraMoveCanceledListener cameraMoveCanceledListener;

    GoogleMap(ViewGroup markerLayer) {
        this.markerLayer = markerLayer;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        TextView row = new TextView(markerLayer.getContext());
        row.setText(String.format(Locale.US, "%.5f, %.5f", marker.getPosition().latitude, marker.getPosition().longitude));
        row.setCompoundDrawablesWithIntrinsicBounds(options.getIcon().resourceId, 0, 0, 0);
        // The result of onMarkerClick is ignored; in Google Maps a false result lets the default
        // happen, which moves the camera to the marker and opens its info window.
        row.setOnClickListener(view -> {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(marker);
            }
        });
        markerLayer.addView(row);
        return marker;
    }

    public void clear() {
        markerLayer.removeAllViews();
    }

    /** The stand-in moves at once, so no move is ever left to be canceled. */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * Stored but never called here; Google Maps calls it when a camera move is interrupted.
     */
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        cameraMoveCanceledListener = listener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }
}
