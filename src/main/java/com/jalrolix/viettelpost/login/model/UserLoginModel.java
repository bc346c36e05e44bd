/*
 * Keeps the logged-in user's identity, token and sso values, filled by Gson, by setters or by one
 * of three constructors. Each constructor reads a different source: a UserInfo plus a separate
 * token, a raw JSON object, or the currently stored user combined with an account's phone and
 * email. Any field a given path does not set stays null, zero or false.
 */
package com.jalrolix.viettelpost.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.viettelpost.RNActivity.Models.UserInfo;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.data.model.base.BaseResponseError;
import com.jalrolix.viettelpost.utils.Common;

import java.io.Serializable;

import org.json.JSONObject;

public class UserLoginModel extends BaseResponseError implements Serializable {

    @SerializedName("CheckClientNew")
    @Expose
    private String checkClientNew;
    @SerializedName("Partner")
    private int partner;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("Role")
    int role;
    @SerializedName("FromSource")
    String fromSource;
    @SerializedName("TokenKey")
    String tokenKey;
    @SerializedName("Phone")
    String phone;

    @SerializedName("Email")
    private String email;

    public String getCheckClientNew() {
        return checkClientNew;
    }

    public void setCheckClientNew(String checkClientNew) {
        this.checkClientNew = checkClientNew;
    }

    private String typeLogin;

    public void setIsLogout(boolean logout) {
        isLogout = logout;
    }

    private boolean isLogout = false;

    /**
     * These sso fields and createdDate carry no SerializedName, so Gson maps them under their own
     * field names, the same keys the JSON constructor reads.
     */
    private String ssoId;
    private String ssoIdToken;
    private String ssoToken;
    private String ssoEnctyptKey;
    private String createdDate;

    public UserLoginModel() {
    }

    /**
     * Null info leaves every field at its default. Only ssoToken comes from the token argument,
     * while ssoId, ssoIdToken and ssoEnctyptKey stay null. The user id is turned into text with
     * String.valueOf.
     */
    public UserLoginModel(UserInfo info, String token) {
        if (info == null) {
            return;
        }
        partner = info.partner;
        userName = info.userName;
        userId = String.valueOf(info.userId);
        role = info.role;
        fromSource = info.fromSource;
        tokenKey = info.tokenKey;
        phone = info.phone;
        ssoToken = token;
        createdDate = info.createdDate;
        email = info.email;
    }

    /**
     * Keys are case-sensitive and mixed: most start upper-case, but the sso keys and createdDate
     * do not. A missing key gives an empty string or 0 rather than leaving the field unset.
     */
    public UserLoginModel(JSONObject jsonObject) {
        partner = jsonObject.optInt("Partner");
        userName = jsonObject.optString("UserName");
        userId = jsonObject.optString("UserId");
        role = jsonObject.optInt("Role");
        fromSource = jsonObject.optString("FromSource");
        tokenKey = jsonObject.optString("TokenKey");
        phone = jsonObject.optString("Phone");
        ssoEnctyptKey = jsonObject.optString("ssoEnctyptKey");
        ssoId = jsonObject.optString("ssoId");
        ssoIdToken = jsonObject.optString("ssoIdToken");
        ssoToken = jsonObject.optString("ssoToken");
        createdDate = jsonObject.optString("createdDate");
        email = jsonObject.optString("Email");
    }

    /**
     * Rebuilds the stored user with this account's phone and email. The identity, token and sso
     * values come from the stored user, while checkClientNew is not copied. If no user is stored
     * or accountModel is null, the object stays empty.
     */
    public UserLoginModel(AccountModel accountModel) {

        UserLoginModel currentUser = Common.getUserLoginModel();
        if(currentUser == null || accountModel == null)
            return;

        // The stored user is read once here, so later changes to it do not reach this copy.
        partner = currentUser.getPartner();
        userName = currentUser.getUserName();
        userId = currentUser.getUserId();
        role = currentUser.getRole();
        fromSource = currentUser.getFromSource();
        tokenKey = currentUser.getTokenKey();
        phone = accountModel.getPhone();
        ssoEnctyptKey = currentUser.getSsoEnctyptKey();
        ssoId = currentUser.getSsoId();
        ssoIdToken = currentUser.getSsoIdToken();
        ssoToken = currentUser.getSsoToken();
        createdDate = currentUser.getCreatedDate();
        email = accountModel.getEmail();
    }

    public int getPartner() {
        return partner;
    }

    public void setPartner(int partner) {
        this.partner = partner;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * Returns an empty string instead of null, so callers always get text even when no token was
     * set.
     */
    public String getTokenKey() {
        return tokenKey == null ? "" : tokenKey;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSsoIdToken() {
        return ssoIdToken;
    }

    public void setSsoIdToken(String ssoIdToken) {
        this.ssoIdToken = ssoIdToken;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }

    public String getSsoEnctyptKey() {
        return ssoEnctyptKey;
    }

    public void setSsoEnctyptKey(String ssoEnctyptKey) {
        this.ssoEnctyptKey = ssoEnctyptKey;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getSsoId() {
        return ssoId;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }
}
