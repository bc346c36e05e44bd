/*
 * Holds one staff record, filled by Gson from the annotated keys or by the JSONObject constructor.
 * DetailAddressDialog matches these records to an address by customer id and shows the matched
 * name and phone.
 */
package com.jalrolix.viettelpost.account.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class StaffModel implements Serializable {
    @SerializedName("CUS_ID")
    int cusId;
    @SerializedName("PARENT_ID")
    int parentId;
    @SerializedName("GROUPADDRESS_ID")
    int groupAddressId;
    @SerializedName("IS_TYPE")
    int isType;
    @SerializedName("IS_ACTIVE")
    int isActive;
    @SerializedName("IS_ROLE")
    int isRole;
    @SerializedName("SYSTEM_DATE")
    String systemDate;
    @SerializedName("SETTING_PATH")
    String settingPath;
    @SerializedName("NAME")
    String name;
    @SerializedName("EMAIL")
    String email;
    @SerializedName("PHONE")
    String phone;
    @SerializedName("ADDRESS")
    String address;
    @SerializedName("STATUS_NAME")
    String statusName;

    /**
     * Numeric keys are read with optDouble and cast, so an absent or non-numeric value becomes
     * NaN, which casts to 0. A value of 12.9 truncates to 12, and a numeric string such as "12"
     * gives 12.
     */
    public StaffModel(JSONObject object) {
        this.cusId = (int) object.optDouble("CUS_ID");
        this.parentId = (int) object.optDouble("PARENT_ID");
        this.groupAddressId = (int) object.optDouble("GROUPADDRESS_ID");
        this.isType = (int) object.optDouble("IS_TYPE");
        this.isActive = (int) object.optDouble("IS_ACTIVE");
        this.isRole = (int) object.optDouble("IS_ROLE");
        this.systemDate = object.optString("SYSTEM_DATE");
        this.settingPath = object.optString("SETTING_PATH");
        this.name = object.optString("NAME");
        this.email = object.optString("EMAIL");
        this.phone = object.optString("PHONE");
        this.address = object.optString("ADDRESS");
        this.statusName = object.optString("STATUS_NAME");
    }

    public int getCusId() {
        return cusId;
    }

    public String getSystemDate() {
        return systemDate;
    }

    /**
     * Maps both null and the literal text "null" to an empty string, so callers testing for
     * emptiness skip either case.
     */
    public String getName() {
        if (name == null || name.equals("null")) {
            return "";
        }
        return name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }
}
