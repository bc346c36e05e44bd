// Stand-in for Google Maps' GoogleMap (play-services-maps). The real map draws through the Google Play
// services app, which this host has not got; this one keeps the markers, lines and camera it is given
// (SupportMapFragment's view draws them) and passes marker taps to the listener, as the real map does.
// Compiled over the library's class of the same name.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private OnMarkerClickListener onMarkerClickListener;
    private boolean myLocationEnabled;
    private final Runnable changed;

    GoogleMap(Runnable changed) {
        this.changed = changed;
    }

    /** As the real map: a marker needs a position. */
    public final Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        Marker marker = new Marker(options);
        markers.add(marker);
        changed.run();
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        changed.run();
        return polyline;
    }

    public final void clear() {
        markers.clear();
        polylines.clear();
        changed.run();
    }

    /** Moves at once: there is no animation to run. */
    public final void animateCamera(CameraUpdate update) {
        camera = update.position;
        changed.run();
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    // ---- what the screen shows, for the host (a tap on the map view, tests, the start command)

    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public final List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** A tap on the marker: the listener's, else the map's own (info window, camera to the marker). */
    public final void clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        marker.showInfoWindow();
        animateCamera(new CameraUpdate(new CameraPosition(marker.getPosition(), camera.zoom, 0, 0)));
    }
}
