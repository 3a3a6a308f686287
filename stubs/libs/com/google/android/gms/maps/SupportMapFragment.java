// Stands in for Google Maps' SupportMapFragment: a support-library Fragment whose view is a MapView.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        // No onSaveInstanceState reaches the MapView, unlike the real fragment, so no map state is
        // restored.
        mapView.onCreate(savedInstanceState);
        for (OnMapReadyCallback callback : pendingCallbacks) {
            mapView.getMapAsync(callback);
        }
        pendingCallbacks.clear();
        return mapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    // Callbacks asked for before the view exists are answered once it does.
    public void getMapAsync(OnMapReadyCallback callback) {
        // There is no main-thread check here, unlike the real method, which throws off it.
        if (mapView != null) {
            mapView.getMapAsync(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }
}
