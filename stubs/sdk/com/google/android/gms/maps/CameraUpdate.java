// Stand-in for Google Maps' CameraUpdate (play-services-maps): the camera position to move to.
// Compiled over the library's class of the same name.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
