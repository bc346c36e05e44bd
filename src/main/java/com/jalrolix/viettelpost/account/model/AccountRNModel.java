/*
 * Read-only Gson mapping of an account with mixed key styles. Some upper-case keys are shared with
 * AccountModel and others are camelCase, alongside the SSO token and a role.
 */
package com.jalrolix.viettelpost.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each field carries Expose, which matters only for a Gson instance built to exclude unannotated
 * fields.
 */
public class AccountRNModel {


    /**
     * The customer id is kept as a String, unlike the int in AccountModel; Gson also accepts a
     * JSON number here and stores its text.
     */
    @SerializedName("CUS_ID")
    @Expose
    private String cusId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("sex")
    @Expose
    private String sex;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * The key is "tokenSSO", not the "ssoToken" key that AccountModel uses.
     */
    @SerializedName("tokenSSO")
    @Expose
    private String tokenSSO;
    @SerializedName("tokenKey")
    @Expose
    private String tokenKey;
    /**
     * Boxed numbers stay null when the key is absent, so callers must check before unboxing.
     */
    @SerializedName("role")
    @Expose
    private Integer role;
    @SerializedName("DISPLAYNAME")
    @Expose
    private String displayname;
    @SerializedName("PHONE_VALIDATED")
    @Expose
    private Integer phoneValidated;
    @SerializedName("EMAIL_VALIDATED")
    @Expose
    private Integer emailValidated;

    public String getCusId() {
        return cusId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getAddress() {
        return address;
    }

    public String getSex() {
        return sex;
    }

    public String getTokenSSO() {
        return tokenSSO;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public Integer getRole() {
        return role;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getPhoneValidated() {
        return phoneValidated;
    }

    public Integer getEmailValidated() {
        return emailValidated;
    }
}
