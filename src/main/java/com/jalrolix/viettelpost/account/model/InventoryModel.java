/*
 * Holds one address record from a server reply, filled either by Gson through the annotated keys
 * or by the JSONObject constructor, and serves as an item of a SortedListAdapter. The adapter
 * treats two items as the same row when their group address ids match. It treats their content as
 * unchanged only when visibility, name, address and phone also match. The name, address and phone
 * getters turn null into an empty string, so those comparisons never call equals on a null field.
 */
package com.jalrolix.viettelpost.account.model;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class InventoryModel implements SortedListAdapter.ViewModel, Serializable {
    @SerializedName("CUS_ID")
    String cusId;
    @SerializedName("GROUPADDRESS_ID")
    String groupAddressId;
    @SerializedName("NAME")
    String name;
    @SerializedName("ADDRESS")
    String address;
    @SerializedName("PHONE")
    String phone;
    @SerializedName("POST_ID")
    String postId;
    @SerializedName("PROVINCE_ID")
    String provinceId;
    @SerializedName("DISTRICT_ID")
    String districtId;
    @SerializedName("WARDS_ID")
    String wardsId;
    @SerializedName("TEN_TINH")
    String tenTinh;
    @SerializedName("TEN_HUYEN")
    String tenHuyen;
    @SerializedName("TEN_XA")
    String tenXa;
    String fullAddress; // dia chi day du
    @SerializedName("IS_VISIBLE")
    int IS_VISIBLE;

    /**
     * Reads each key with optString or optInt, so an absent key becomes an empty string or, for
     * IS_VISIBLE, 0 rather than null; fullAddress is not read here.
     */
    public InventoryModel(JSONObject object) {
        this.cusId = object.optString("CUS_ID");
        this.groupAddressId = object.optString("GROUPADDRESS_ID");
        this.name = object.optString("NAME");
        this.address = object.optString("ADDRESS");
        this.phone = object.optString("PHONE");
        this.postId = object.optString("POST_ID");
        this.provinceId = object.optString("PROVINCE_ID");
        this.districtId = object.optString("DISTRICT_ID");
        this.wardsId = object.optString("WARDS_ID");
        this.tenTinh = object.optString("TEN_TINH");
        this.tenHuyen = object.optString("TEN_HUYEN");
        this.tenXa = object.optString("TEN_XA");
        this.IS_VISIBLE = object.optInt("IS_VISIBLE");
    }

    public String getCusId() {
        return cusId;
    }

    public String getGroupAddressId() {
        return groupAddressId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getWardsId() {
        return wardsId;
    }

    public int getIS_VISIBLE() {
        return IS_VISIBLE;
    }

    @Override
    public <T> boolean isSameModelAs(T model) {
        if (model instanceof InventoryModel) {
            return ((InventoryModel) model).getGroupAddressId().equals(groupAddressId);
        }
        return false;
    }

    /**
     * Visibility, name, address and phone are compared beyond identity, so an edit to any of them
     * counts as changed content.
     */
    @Override
    public <T> boolean isContentTheSameAs(T model) {
        if (model instanceof InventoryModel) {
            InventoryModel item = (InventoryModel) model;
            // The name, address and phone checks go through the getters, so a null on one side and
            // an empty string on the other compare equal: name null vs "" gives "" vs "", which is
            // true.
            return item.getGroupAddressId().equals(groupAddressId) && item.getIS_VISIBLE() == IS_VISIBLE
                    && item.getName().equals(getName()) && item.getAddress().equals(getAddress())
                    && item.getPhone().equals(getPhone());
        }
        return false;
    }
}
