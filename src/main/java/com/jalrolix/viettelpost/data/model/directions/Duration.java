/*
 * Same shape as Distance: one string read from the text key, returned unchanged.
 */
package com.jalrolix.viettelpost.data.model.directions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Duration {
    @SerializedName("text")
    @Expose
    private String text;

    public String getText() {
        return text;
    }
}
