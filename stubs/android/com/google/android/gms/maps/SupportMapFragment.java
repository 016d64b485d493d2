// Stand-in for Google Maps' SupportMapFragment (play-services-maps needs Google Play services on the device): a plain list of markers.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout markerLayer = new LinearLayout(inflater.getContext());
        markerLayer.setOrientation(LinearLayout.VERTICAL);
        map = new GoogleMap(markerLayer);
        ScrollView view = new ScrollView(inflater.getContext());
        view.addView(markerLayer);
        return view;
    }

    /** Like the real map, the callback comes later on the main thread, once the view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
