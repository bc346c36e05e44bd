/*
 * Token set mapped by Gson from five keys. Each token is a string read through its own getter, and
 * there are no setters.
 */
package com.jalrolix.viettelpost.data.model.updateinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateInfoSuccessModel {

    /**
     * A key missing from the JSON leaves its field null, so callers need to check each token
     * before use.
     */
    @SerializedName("tokenType")
    @Expose
    private String tokenType;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("tokenVTP")
    @Expose
    private String tokenVTP;
    @SerializedName("idToken")
    @Expose
    private String idToken;
    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenVTP() {
        return tokenVTP;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
