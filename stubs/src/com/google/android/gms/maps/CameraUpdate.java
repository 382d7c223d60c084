// A stand-in for Google Maps' CameraUpdate (see SupportMapFragment): the camera position that
// GoogleMap.moveCamera moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
