// A stand-in for Google Maps' GoogleMap (see SupportMapFragment). It draws nothing: it keeps the
// markers added to it and the camera position it was last moved to, so a caller can read them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();

    private CameraPosition cameraPosition;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /**
     * The position of the last moveCamera, or null if the camera was never moved.
     */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
