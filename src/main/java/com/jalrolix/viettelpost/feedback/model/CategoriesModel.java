/*
 * Holds one feedback category, filled either by Gson through the upper-case SerializedName keys or
 * from a JSONObject by the constructor. Only code and name can be read from outside.
 */
package com.jalrolix.viettelpost.feedback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class CategoriesModel implements Serializable {
    @SerializedName("CODE")
    int code;
    @SerializedName("NAME")
    String name;
    @SerializedName("DESCRIPTION")
    String description;
    @SerializedName("TYPE")
    int type;
    @SerializedName("POS")
    int pos;

    public CategoriesModel(JSONObject object) {
        // The numeric fields go through optDouble and an int cast. A missing or non-numeric key
        // gives NaN, which casts to 0, and a fraction is cut toward zero, so 3.7 becomes 3. A
        // missing text key gives an empty string.
        this.code = (int) object.optDouble("CODE");
        this.name = object.optString("NAME");
        this.description = object.optString("DESCRIPTION");
        this.type = (int) object.optDouble("TYPE");
        this.pos = (int) object.optDouble("POS");
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
