// Stand-in for the Mapbox Maps SDK (v9) map view, com.mapbox.mapboxsdk.maps.MapView. No registry serves the
// map renderer in a form that runs here; the project only declares it in activity_map_box, so this is a plain
// view that lays out as an empty area.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
