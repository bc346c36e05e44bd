/*
 * Holds the fields of an SSO login request, set one by one by the caller. Gson writes each field
 * under its SerializedName key, and @Expose keeps every field when Gson is built to require that
 * annotation.
 */
package com.jalrolix.viettelpost.data.loginsso.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginSSORequest {
    /**
     * Source is the only int field and defaults to 0; the string fields stay null until their
     * setters are called.
     */
    @SerializedName("Source")
    @Expose
    private int source;
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("TokenSSO")
    @Expose
    private String tokenSSO;
    @SerializedName("TokenIdSSO")
    @Expose
    private String tokenIdSSO;
    @SerializedName("Type")
    @Expose
    private String type;

    public void setSource(int source) {
        this.source = source;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * tokenSSO is the only field that has a getter.
     */
    public String getTokenSSO() {
        return tokenSSO;
    }

    public void setTokenSSO(String tokenSSO) {
        this.tokenSSO = tokenSSO;
    }

    public void setTokenIdSSO(String tokenIdSSO) {
        this.tokenIdSSO = tokenIdSSO;
    }

    public void setType(String type) {
        this.type = type;
    }
}
