/*
 * Holds the string Gson maps from the text key; Duration has the same shape.
 */
package com.jalrolix.viettelpost.data.model.directions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distance {
    @SerializedName("text")
    @Expose
    private String text;

    public String getText() {
        return text;
    }
}
