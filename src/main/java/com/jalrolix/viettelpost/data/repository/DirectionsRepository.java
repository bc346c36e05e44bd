package com.jalrolix.viettelpost.data.repository;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.jalrolix.viettelpost.data.api.rest.RestfulService;
import com.jalrolix.viettelpost.data.model.directions.DirectionrRespond;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for a driving route between two points, writes its distance and time into the given views
 * and draws it on the map. An answer without a route changes nothing.
 */
public class DirectionsRepository {

    private static DirectionsRepository sInstance;

    public static DirectionsRepository getDirectionsRepository() {
        if (sInstance == null) {
            sInstance = new DirectionsRepository();
        }
        return sInstance;
    }

    public void getDirectionMap(double fromLat, double fromLng, double toLat, double toLng,
                                TextView distance, TextView time, GoogleMap map) {
        String origin = String.format(Locale.US, "%f,%f", fromLat, fromLng);
        String destination = String.format(Locale.US, "%f,%f", toLat, toLng);
        RestfulService.getInstance().callApiDirections().getDirectionMap(origin, destination, "driving").enqueue(new Callback<DirectionrRespond>() {
            @Override
            public void onResponse(Call<DirectionrRespond> call, Response<DirectionrRespond> response) {
                // Retrofit answers on the main thread only where it finds Android's VM; the views are
                // touched there in any case.
                new Handler(Looper.getMainLooper()).post(() -> show(response, distance, time, map));
            }

            @Override
            public void onFailure(Call<DirectionrRespond> call, Throwable t) {
            }
        });
    }

    private void show(Response<DirectionrRespond> response, TextView distance, TextView time, GoogleMap map) {
        DirectionrRespond body = response.body();
        if (!response.isSuccessful() || body == null || body.getRoutes() == null || body.getRoutes().isEmpty()) {
            return;
        }
        DirectionrRespond.Route route = body.getRoutes().get(0);
        if (route.getLegs() != null && !route.getLegs().isEmpty()) {
            DirectionrRespond.Leg leg = route.getLegs().get(0);
            if (leg.getDistance() != null) distance.setText(leg.getDistance().getText());
            if (leg.getDuration() != null) time.setText(leg.getDuration().getText());
        }
        if (map != null && route.getOverviewPolyline() != null) {
            map.addPolyline(new PolylineOptions()
                    .addAll(PolyUtil.decode(route.getOverviewPolyline().getPoints()))
                    .color(Color.BLUE)
                    .width(10));
        }
    }
}
