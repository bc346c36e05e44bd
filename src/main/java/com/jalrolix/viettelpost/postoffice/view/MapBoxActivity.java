package com.jalrolix.viettelpost.postoffice.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivityMapBoxBinding;

/**
 * The Mapbox map screen (opened from JavaScript by NavigateToMapRN). The map view follows the
 * activity's lifecycle, as a Mapbox MapView must.
 */
public class MapBoxActivity extends BaseActivity {
    ActivityMapBoxBinding activityMapBoxBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMapBoxBinding = DataBindingUtil.setContentView(this, R.layout.activity_map_box);
        activityMapBoxBinding.mapView.onCreate(savedInstanceState);
        activityMapBoxBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityMapBoxBinding.mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityMapBoxBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        activityMapBoxBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        activityMapBoxBinding.mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        activityMapBoxBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        activityMapBoxBinding.mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        activityMapBoxBinding.mapView.onDestroy();
        super.onDestroy();
    }
}
