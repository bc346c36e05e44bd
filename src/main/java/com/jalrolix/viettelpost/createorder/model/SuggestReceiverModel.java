/*
 * One suggested receiver parsed by Gson: name, phone, street address, and ward, district and
 * province ids as ints.
 */
package com.jalrolix.viettelpost.createorder.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuggestReceiverModel implements Serializable {

    @SerializedName("phone")
    String phone;

    @SerializedName("addr")
    String addr;

    /**
     * An int here, while Wards, Districts and Provinces keep their ids as strings, so matching
     * needs a conversion; a missing key leaves 0.
     */
    @SerializedName("ward")
    int ward;

    @SerializedName("district")
    int district;

    @SerializedName("province")
    int province;

    @SerializedName("name")
    String name;


    public String getPhone() {
        return phone;
    }

    String fullAddress;

    public String getName(){return name;}

    public String getAddr() {
        return addr;
    }

    public int getWard() {
        return ward;
    }

    public int getDistrict() {
        return district;
    }

    public int getProvince() {
        return province;
    }
}
