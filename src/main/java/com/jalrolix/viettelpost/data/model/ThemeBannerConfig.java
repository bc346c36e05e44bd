/*
 * Gson-mapped pair of colour strings read from the startColor and endColor keys; this class
 * neither parses nor validates them.
 */
package com.jalrolix.viettelpost.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThemeBannerConfig {
    @SerializedName("startColor")
    @Expose
    private String startColor;
    @SerializedName("endColor")
    @Expose
    private String endColor;

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }
}
