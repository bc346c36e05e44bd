/*
 * Holds the string Gson maps from the points key, returned as-is without decoding.
 */
package com.jalrolix.viettelpost.data.model.directions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverviewPolyline {
    @SerializedName("points")
    @Expose
    private String points;

    public String getPoints() {
        return points;
    }
}
