// Stand-in for play-services-location's LocationServices. The fused location provider and the location
// settings check live in the Google Play services app, which this host has not got; these clients answer
// from the platform's LocationManager instead. Compiled over the library's class of the same name.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
