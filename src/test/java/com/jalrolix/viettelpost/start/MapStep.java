package com.jalrolix.viettelpost.start;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.RNActivity.NativeModules.VTPNativeFeature;

import static org.robolectric.Shadows.shadowOf;

/**
 * Post offices on the map:
 *   map:here=LAT,LNG     the phone has a GPS fix there and the user allowed location
 *   map:draw=LAT,LNG     JavaScript calls VTPNativeFeature.NavigateToMapRNDraw with that target
 *   map:box              JavaScript calls VTPNativeFeature.NavigateToMapRN
 *   map:marker=TITLE     the user taps the marker with that title on the map in front
 *   map:pick=TEXT        the user taps that row of the list dialog in front (the filter's pickers)
 */
public class MapStep implements Start.Step {
    @Override
    public void run(Start start, String arg) throws Exception {
        int eq = arg.indexOf('=');
        String what = eq < 0 ? arg : arg.substring(0, eq), value = eq < 0 ? "" : arg.substring(eq + 1);
        switch (what) {
            case "here": {
                String[] at = value.split(",");
                shadowOf(start.application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                LocationManager locations = start.application().getSystemService(LocationManager.class);
                shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(at[0]));
                fix.setLongitude(Double.parseDouble(at[1]));
                fix.setTime(System.currentTimeMillis());
                shadowOf(locations).simulateLocation(fix);
                break;
            }
            case "draw":
            case "box": {
                ReactApplicationContext react = new ReactApplicationContext(start.application());
                react.onHostResume(start.activity());
                VTPNativeFeature feature = new VTPNativeFeature(react);
                if (what.equals("box")) {
                    feature.NavigateToMapRN();
                } else {
                    String[] at = value.split(",");
                    feature.NavigateToMapRNDraw("{\"lat\":\"" + at[0] + "\",\"lng\":\"" + at[1] + "\"}");
                }
                break;
            }
            case "marker": {
                SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) start.activity())
                        .getSupportFragmentManager().findFragmentById(R.id.map);
                fragment.getMapAsync(map -> {
                    for (Marker marker : map.getMarkers()) {
                        if (value.equals(marker.getTitle())) map.clickMarker(marker);
                    }
                });
                break;
            }
            case "pick": {
                ListView list = ((AlertDialog) start.frontDialog()).getListView();
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    if (value.equals(String.valueOf(list.getAdapter().getItem(i)))) shadowOf(list).performItemClick(i);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("map:" + arg);
        }
    }
}
