/*
 * Holds one entry that Gson fills from the annotated keys; the group address id is read as an int
 * here, while InventoryModel keeps it as a string. Only the group address id and the address are
 * exposed.
 */
package com.jalrolix.viettelpost.account.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvinterModel implements Serializable {
    @SerializedName("CUS_ID")
    String cusId;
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
    String sttingPath;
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

    public int getGroupAddressId() {
        return groupAddressId;
    }

    public String getAddress() {
        return address;
    }
}
