/*
 * Hosts the post office map screen. It sets up data binding with a view model that does the map
 * and location work, and forwards the map, connection and result callbacks to that view model.
 * When the map is ready, the view model gets the map, is loaded with the post office list held by
 * Global, and is then told it is connected.
 */
package com.jalrolix.viettelpost.postoffice.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivityPostofficeBinding;
import com.jalrolix.viettelpost.postoffice.viewmodel.PostofficeViewModel;
import com.jalrolix.viettelpost.utils.Global;

public class PostofficeActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback {
    ActivityPostofficeBinding activityPostofficeBinding;
    PostofficeViewModel postofficeViewModel;
    GoogleMap mGoogleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the swipe-back gesture for this screen, so a horizontal swipe does not close
        // the map.
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(false);
        initDatabinding();
    }

    private void initDatabinding() {
        activityPostofficeBinding = DataBindingUtil.setContentView(this, R.layout.activity_postoffice);
        // The view model receives both the activity and the binding, then is attached to the
        // layout as its variable.
        postofficeViewModel = new PostofficeViewModel(this, activityPostofficeBinding);
        activityPostofficeBinding.setViewModel(postofficeViewModel);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the view model together with the activity.
        postofficeViewModel.destroy();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        postofficeViewModel.onConnected();
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onMapReady(GoogleMap mGoogleMap) {
        // The map is handed to the view model before the post office list is loaded and before
        // onConnected, so both calls run with the map in place.
        this.mGoogleMap = mGoogleMap;
        postofficeViewModel.setmGoogleMap(mGoogleMap);
        postofficeViewModel.loadingGoogleMap(Global.getInstance(this).getPostOfficeList(), false);
        postofficeViewModel.onConnected();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 434 triggers a location request with false, whatever the
        // result code.
        if (requestCode == 434) {
            postofficeViewModel.requestLastLocation(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Counts as granted only when every requested permission came back granted. An empty
        // result, as from an interrupted request, does not count as granted.
        boolean isGranted = grantResults.length > 0 && permissions.length == grantResults.length;
        if (isGranted) {
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
        }
        // Example: two permissions with results GRANTED and DENIED leave isGranted false, and
        // nothing happens. Only a fully granted result for request code 999 requests the last
        // location with true.
        if (isGranted && requestCode == 999) {
            postofficeViewModel.requestLastLocation(true);
        }
    }
}
