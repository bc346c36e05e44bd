// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps), which needs the Google Play services
// app to be initialized. Compiled over the library's class of the same name.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
