// Stand-in for the Mapbox Maps SDK (v9) map view, com.mapbox.mapboxsdk.maps.MapView. No registry serves the
// map renderer in a form that runs here: this is a plain view that lays out as an empty area and follows the
// lifecycle calls its activity passes on (MapBoxActivity), keeping the state it was last given.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The last lifecycle call the activity passed on: "create", "start", ..., "destroy". */
    public String state = "";

    public void onCreate(Bundle savedInstanceState) {
        state = "create";
    }

    public void onStart() {
        state = "start";
    }

    public void onResume() {
        state = "resume";
    }

    public void onPause() {
        state = "pause";
    }

    public void onStop() {
        state = "stop";
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        state = "destroy";
    }
}
