package com.jalrolix.viettelpost.postoffice.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.RNActivity.HistoryVTP.LoadDataTask;
import com.jalrolix.viettelpost.data.repository.AddressRepository;
import com.jalrolix.viettelpost.postoffice.model.PostOffice;
import com.jalrolix.viettelpost.utils.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.Backend;
import standin.dialer.PhoneDialer;

@RunWith(RobolectricTestRunner.class)
public class PostofficeActivityTest {
    private Backend backend;
    private ActivityController<PostofficeActivity> screen;
    private PostofficeActivity activity;
    private GoogleMap map;

    @Before
    public void openTheMapAsNavigateToMapRNDrawDoes() throws Exception {
        backend = Backend.start();
        AddressRepository.clearPostOfficesTable();
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        new LoadDataTask(host, () -> { }).execute().get(10, TimeUnit.SECONDS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = host.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.0285);
        fix.setLongitude(105.8542);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostofficeActivity.class)
                .putExtra("lat", "21.0285").putExtra("lng", "105.8542")
                .putExtra("latInven", 21.0368).putExtra("lngInven", 105.8345);
        screen = Robolectric.buildActivity(PostofficeActivity.class, intent).setup();
        activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        fragment.getMapAsync(ready -> map = ready);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Marker marker(String title) {
        for (Marker marker : map.getMarkers()) {
            if (marker.getTitle().equals(title)) return marker;
        }
        throw new AssertionError("no marker " + title);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void waitFor(int id) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (text(id).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void storedPostOfficesAreMarkersAndRows() {
        // the offices and the position the screen was opened at
        assertEquals(4, map.getMarkers().size());
        assertEquals(21.0368, marker("Post Office 2").getPosition().latitude, 1e-9);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void tappedMarkerShowsDetailWithDistanceAndCalls() {
        map.clickMarker(marker("Post Office 2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.layout_detail_marker).getVisibility());
        assertEquals("02000000002", text(R.id.tv_phone));
        assertEquals("2.24 km", text(R.id.tvDistance));
        assertEquals(15f, map.getCameraPosition().zoom, 0f);

        PhoneDialer.install(RuntimeEnvironment.getApplication().getPackageManager());
        activity.findViewById(R.id.layout_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02000000002", dial.getDataString());
    }

    @Test
    public void directionsToTheTappedOfficeGiveDistanceTimeAndALine() throws Exception {
        waitFor(R.id.txt_time);
        int lines = map.getPolylines().size();
        ((TextView) activity.findViewById(R.id.txt_time)).setText("");
        map.clickMarker(marker("Post Office 3"));
        activity.findViewById(R.id.layout_find).performClick();
        waitFor(R.id.txt_time);
        assertEquals("1144.6 km", text(R.id.txt_distance));
        assertEquals("2289 mins", text(R.id.txt_time));
        assertEquals(lines + 1, map.getPolylines().size());
        assertEquals(106.7009, map.getPolylines().get(lines).getPoints().get(1).longitude, 1e-5);
    }

    @Test
    public void filterByProvinceThenClear() {
        activity.findViewById(R.id.btnFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.bgrProvince).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Province 2", ((TextView) filter.findViewById(R.id.tv_province)).getText().toString());
        filter.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, map.getMarkers().size());
        assertNotNull(marker("Post Office 3"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        activity.findViewById(R.id.btnFilter).performClick();
        filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.iconProvince).performClick();
        filter.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, map.getMarkers().size());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private static PostOffice office(String name, String latitude) {
        PostOffice office = new PostOffice();
        office.realmSet$id(name);
        office.TEN_BUUCUC = name;
        office.LATITUDE = latitude;
        office.LONGITUDE = latitude.isEmpty() ? "" : "105.85";
        office.type = "1";
        office.MA_BUUCUC = name;
        return office;
    }

    @Test
    public void aFilterTwiceWithAnUnplacedFirstOfficeAndAFiveStarOne() {
        List<PostOffice> offices = Global.getInstance(activity).getPostOfficeList();
        PostOffice unplaced = office("Post Office 0", ""), fiveStar = office("NNX", "21.03");
        offices.add(0, unplaced);
        offices.add(fiveStar);
        try {
            for (int i = 0; i < 2; i++) {
                activity.findViewById(R.id.btnFilter).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(4, map.getMarkers().size());
            assertNotNull(marker("NNX " + activity.getString(R.string.postoffice_5_star)));
        } finally {
            offices.remove(unplaced);
            offices.remove(fiveStar);
        }
    }

    @Test
    public void closingBeforeAFixStopsTheUpdates() {
        LocationManager locations = activity.getSystemService(LocationManager.class);
        for (String provider : locations.getAllProviders()) shadowOf(locations).setLastKnownLocation(provider, null);
        activity.postofficeViewModel.requestLastLocation(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        screen.destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }
}
