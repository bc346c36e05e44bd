/*
 * Holds a single code string that Gson reads from the CODE key.
 */
package com.jalrolix.viettelpost.data.model.createorder;

import com.google.gson.annotations.SerializedName;

public class DeliveryTimer {

    @SerializedName("CODE")
    private String CODE;

    public String getCODE() {
        return CODE;
    }
}
