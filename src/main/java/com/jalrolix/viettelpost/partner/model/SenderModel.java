package com.jalrolix.viettelpost.partner.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One partner customer of the receivers list (same keys as SuggestReceiverModel).
 * statusContacts is kept on the phone only: 0 = new, 1 = already in the contacts, 2 = duplicate.
 */
public class SenderModel implements Serializable {

    @SerializedName("name")
    String name;

    @SerializedName("phone")
    String phone;

    @SerializedName("addr")
    String addr;

    @SerializedName("province")
    int province;

    @SerializedName("district")
    int district;

    @SerializedName("ward")
    int ward;

    int statusContacts;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public void setWard(int ward) {
        this.ward = ward;
    }

    public int getStatusContacts() {
        return statusContacts;
    }

    public void setStatusContacts(int statusContacts) {
        this.statusContacts = statusContacts;
    }
}
