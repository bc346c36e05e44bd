/*
 * Gson model of a user account record whose JSON keys are mapped by SerializedName, with the
 * customer profile nested as a UserInfoResponse.
 */
package com.jalrolix.viettelpost.RNActivity.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    /**
     * Primitive fields keep 0 when their key is absent from the JSON, so 0 cannot be told apart
     * from a missing value.
     */
    @SerializedName("UserId")
    @Expose
    public int userId;
    @SerializedName("UserName")
    @Expose
    public String userName;
    @SerializedName("Phone")
    @Expose
    public String phone;
    @SerializedName("TokenKey")
    @Expose
    public String tokenKey;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("CreatedDate")
    @Expose
    public String createdDate;
    @SerializedName("FromSource")
    @Expose
    public String fromSource;
    @SerializedName("Partner")
    @Expose
    public int partner;
    @SerializedName("Role")
    @Expose
    public int role;
    @SerializedName("UserInfoResponse")
    @Expose
    public UserInfoResponse userInfoResponse;

}
