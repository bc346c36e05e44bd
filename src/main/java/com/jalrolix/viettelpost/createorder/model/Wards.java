/*
 * Ward record stored in Realm and filled by Gson from WARDS_ID, DISTRICT_ID, LOCATION_CODE and
 * WARDS_NAME keys, linked to its district by the string DISTRICT_ID.
 */
package com.jalrolix.viettelpost.createorder.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Wards extends RealmObject{

    @SerializedName("WARDS_ID")
    private String wardsId;

    @SerializedName("DISTRICT_ID")
    private String districtId;

    @SerializedName("LOCATION_CODE")
    private String locationCode;

    @SerializedName("WARDS_NAME")
    private String wardsName;

    /**
     * Local selection state, not read from the server; it always starts false.
     */
    private boolean isSelected;

    public Wards(){
        isSelected=false;
    }

    public String getWardsId() {
        return wardsId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getWardsName() {
        return wardsName;
    }
}
