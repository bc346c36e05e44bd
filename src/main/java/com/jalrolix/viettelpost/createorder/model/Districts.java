/*
 * District record keyed by DISTRICT_ID, stored in Realm and filled by Gson from the DISTRICT_ID,
 * PROVINCE_ID and DISTRICT_NAME keys.
 */
package com.jalrolix.viettelpost.createorder.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Districts extends RealmObject{

    @SerializedName("DISTRICT_ID")
    private String districtId;

    /**
     * Links the district to its parent Provinces entry by id, as a string.
     */
    @SerializedName("PROVINCE_ID")
    private String provinceId;

    @SerializedName("DISTRICT_NAME")
    private String districtName;

    /**
     * Not set by any server key; it is forced to false in the constructor and has no accessor
     * here.
     */
    private boolean isSelected;

    /**
     * Realm needs a no-argument constructor to create managed instances.
     */
    public Districts(){
        isSelected=false;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getDistrictName() {
        return districtName;
    }
}
