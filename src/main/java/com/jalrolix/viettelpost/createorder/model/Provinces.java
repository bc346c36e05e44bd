/*
 * Province record kept in Realm and parsed by Gson from PROVINCE_ID, PROVINCE_CODE and
 * PROVINCE_NAME keys; only the name and id are exposed.
 */
package com.jalrolix.viettelpost.createorder.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Provinces extends RealmObject{

    @SerializedName("PROVINCE_ID")
    private String provinceId;
    @SerializedName("PROVINCE_CODE")
    private String provinceCode;
    @SerializedName("PROVINCE_NAME")
    private String provinceName;
    /**
     * Always starts false; no accessor here reads or changes it.
     */
    private boolean isSelected;

    public Provinces(){
        isSelected=false;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceId() {
        return provinceId;
    }
}
