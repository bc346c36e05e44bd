/*
 * Holds one customer account's profile, address, bank and token fields. It can be filled three
 * ways: by Gson through the SerializedName keys, from an org.json JSONObject using the same
 * upper-case keys, or from a UserInfo response plus a separate SSO token. Each path fills a
 * different set of fields, and anything not filled keeps its Java default of null or 0. Most
 * string getters turn both null and the literal text "null" into an empty string, so screens can
 * show them directly, while a few getters return the raw value.
 */
package com.jalrolix.viettelpost.account.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.viettelpost.RNActivity.Models.UserInfo;
import com.jalrolix.viettelpost.RNActivity.Models.UserInfoResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class AccountModel implements Serializable {
    /**
     * Not annotated, so Gson maps it under its own field name; neither the JSONObject nor the
     * UserInfo constructor sets it.
     */
    private String checkClientNew;

    public String getCheckClientNew() {
        return checkClientNew;
    }

    public void setCheckClientNew(String checkClientNew) {
        this.checkClientNew = checkClientNew;
    }

    @SerializedName("CUS_ID")
    int cusId;
    @SerializedName("FIRSTNAME")
    String firstName;
    @SerializedName("LASTNAME")
    String lastName;
    @SerializedName("EMAIL")
    String email;
    @SerializedName("PHONE")
    String phone;
    @SerializedName("DISPLAYNAME")
    String displayName;
    @SerializedName("IDENTIFIERCREATEONDATE")
    String identifierCreateOnDate;
    @SerializedName("POST_ID")
    int postId;
    /**
     * Boxed, so it stays null when nothing sets it, and getIsSpecialPriceUser can then return
     * null.
     */
    @SerializedName("IS_SPECIAL_PRICE_USER")
    Boolean isSpecialPriceUser;
    @SerializedName("PROVINCE_ID")
    int provinceId;
    @SerializedName("DISTRICT_ID")
    int districtId;
    @SerializedName("WARDS_ID")
    int wardsId;
    @SerializedName("ADDRESS")
    String address;
    @SerializedName("EMAIL_VALIDATED")
    int emailValidated;
    @SerializedName("PHONE_VALIDATED")
    int phoneValidated;
    @SerializedName("tokenKey")
    String tokenKey;
    /**
     * Only set by the UserInfo constructor or setSsoToken; the JSONObject constructor leaves it
     * null.
     */
    @SerializedName("ssoToken")
    String ssoToken;
    @SerializedName("REPRESENT")
    String represent;
    @SerializedName("BIRTHDATE")
    String birthDate;
    @SerializedName("SEX")
    String sex;
    @SerializedName("IDENTIFIERNUMBER")
    String identifierNumber;
    @SerializedName("IDENTIFIERISSUEDBY")
    String identifierIsSuedBy;
    @SerializedName("IDENTIFIERPHOTOPATH")
    String identifierPhotoPath;
    @SerializedName("PASSPORTNUMBER")
    String passportNumber;
    @SerializedName("PASSPORTPHOTOPATH")
    String passportPhotoPath;
    @SerializedName("PHOTOPATH")
    String photoPath;
    @SerializedName("SERVICE_DELIVERY_TYPE")
    String serviceDeliveryType;
    @SerializedName("INTRODUCTION")
    String introduction;
    @SerializedName("ADDRESS_INVOICE")
    String addressInvoice;
    @SerializedName("LISTBANK_ID")
    int listBankId;
    @SerializedName("BANK_BRANCH")
    String bankBranch;
    @SerializedName("ACCOUNTNO")
    String accountNo;
    @SerializedName("DESCRIPTION")
    String description;
    @SerializedName("CREDITLIMIT")
    int creditLimit;
    @SerializedName("TAX_CODE")
    String taxCode;
    @SerializedName("AVATAR")
    String avatar;
    @SerializedName("MARKETING_STAFF")
    String marketinStaff;
    @SerializedName("CREATEDBYUSERID")
    int createdByUserId;
    @SerializedName("CREATEDONDATE")
    String createOnDate;
    @SerializedName("LASTMODIFIEDBYUSERID")
    int lastModifiedByUserId;
    @SerializedName("LASTMODIFIEDONDATE")
    String lastModifiedOnDate;
    /**
     * No SerializedName, so Gson uses the key "role"; in this class only setRole writes it.
     */
    Integer role;


    /**
     * Leaves every field at its default; Gson can use it when deserializing.
     */
    public AccountModel() {
    }

    public AccountModel(JSONObject jsonObject) {
        // optDouble returns NaN for a missing or non-numeric key, and casting NaN to int gives 0,
        // so an absent CUS_ID becomes 0; a number such as 12.9 is truncated to 12.
        this.cusId = (int) jsonObject.optDouble("CUS_ID");
        // optString returns an empty string for a missing key and the text "null" for a JSON null,
        // which the getters below map back to an empty string.
        this.firstName = jsonObject.optString("FIRSTNAME");
        this.lastName = jsonObject.optString("LASTNAME");
        this.email = jsonObject.optString("EMAIL");
        this.phone = jsonObject.optString("PHONE");
        this.displayName = jsonObject.optString("DISPLAYNAME");
        this.represent = jsonObject.optString("REPRESENT");
        this.birthDate = jsonObject.optString("BIRTHDATE");
        this.sex = jsonObject.optString("SEX");
        this.identifierNumber = jsonObject.optString("IDENTIFIERNUMBER");
        this.identifierCreateOnDate = jsonObject.optString("IDENTIFIERCREATEONDATE");
        this.identifierIsSuedBy = jsonObject.optString("IDENTIFIERISSUEDBY");
        this.identifierPhotoPath = jsonObject.optString("IDENTIFIERPHOTOPATH");
        this.passportNumber = jsonObject.optString("PASSPORTNUMBER");
        this.passportPhotoPath = jsonObject.optString("PASSPORTPHOTOPATH");
        this.photoPath = jsonObject.optString("PHOTOPATH");
        this.postId = (int) jsonObject.optDouble("POST_ID");
        this.serviceDeliveryType = jsonObject.optString("SERVICE_DELIVERY_TYPE");
        // optBoolean yields false for a missing key, so this path does not leave the field null.
        this.isSpecialPriceUser = jsonObject.optBoolean("IS_SPECIAL_PRICE_USER");
        this.introduction = jsonObject.optString("INTRODUCTION");
        this.provinceId = (int) jsonObject.optDouble("PROVINCE_ID");
        // The explicit fallback of 0 gives the same result as the NaN cast used for the other ids.
        this.districtId = (int) jsonObject.optDouble("DISTRICT_ID", 0);
        this.wardsId = (int) jsonObject.optDouble("WARDS_ID");
        this.address = jsonObject.optString("ADDRESS");
        this.addressInvoice = jsonObject.optString("ADDRESS_INVOICE");
        this.listBankId = (int) jsonObject.optDouble("LISTBANK_ID");
        this.bankBranch = jsonObject.optString("BANK_BRANCH");
        this.accountNo = jsonObject.optString("ACCOUNTNO");
        this.description = jsonObject.optString("DESCRIPTION");
        this.creditLimit = (int) jsonObject.optDouble("CREDITLIMIT");
        this.taxCode = jsonObject.optString("TAX_CODE");
        this.avatar = jsonObject.optString("AVATAR");
        this.marketinStaff = jsonObject.optString("MARKETING_STAFF");
        this.createdByUserId = (int) jsonObject.optDouble("CREATEDBYUSERID");
        this.createOnDate = jsonObject.optString("CREATEDONDATE");
        this.lastModifiedByUserId = (int) jsonObject.optDouble("LASTMODIFIEDBYUSERID");
        this.lastModifiedOnDate = jsonObject.optString("LASTMODIFIEDONDATE");
        // optInt gives 0 when the flag is missing or not a number.
        this.emailValidated = jsonObject.optInt("EMAIL_VALIDATED");
        this.phoneValidated = jsonObject.optInt("PHONE_VALIDATED");
        // ssoToken and role are not read here and stay null.
        this.tokenKey = jsonObject.optString("tokenKey");
    }

    public AccountModel(UserInfo userInfo, String tokenSSo) {
        // With no user info or no nested response, the object keeps every field at its default.
        if (userInfo == null) return;

        UserInfoResponse info = userInfo.userInfoResponse;
        if (info == null) return;

        this.cusId = info.cusId;
        this.firstName = info.firstname;
        this.lastName = info.lastname;
        this.email = info.email;
        this.phone = info.phone;
        this.displayName = info.displayname;
        this.identifierCreateOnDate = info.identifiercreateondate;
        this.postId = info.postId;
        this.isSpecialPriceUser = info.isSpecialPriceUser;
        this.provinceId = info.provinceId;
        this.districtId = info.districtId;
        this.wardsId = info.wardsId;
        this.address = info.address;
        this.emailValidated = info.emailValidated;
        this.phoneValidated = info.phoneValidated;
        // The token key comes from the outer UserInfo, not its response, and the SSO token from
        // the separate argument. Bank details, document numbers, photos and the remaining dates
        // are not copied and keep their defaults.
        this.tokenKey = userInfo.tokenKey;
        this.ssoToken = tokenSSo;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public int getCusId() {
        return cusId;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public String getFirstName() {
        // Treats both a real null and the text "null" as missing and returns an empty string; the
        // same pattern repeats in the other normalizing getters.
        return firstName == null || firstName.equals("null") ? "" : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getServiceDeliveryType() {
        return serviceDeliveryType == null || serviceDeliveryType.equals("null") ? "" : serviceDeliveryType;
    }

    /**
     * May return null, for example after the no-arg constructor, or after Gson input without the
     * key.
     */
    public Boolean getIsSpecialPriceUser() {
        return isSpecialPriceUser;
    }

    public String getLastName() {
        return lastName == null || lastName.equals("null") ? "" : lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email == null || email.equals("null") ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone == null || phone.equals("null") ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDisplayName() {
        return displayName == null || displayName.equals("null") ? "" : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getBirthDate() {
        return birthDate == null || birthDate.equals("null") ? "" : birthDate;
    }


    /**
     * Returns the raw value, which may be null or the text "null", unlike the normalizing getters.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPassportNumber() {
        return passportNumber == null || passportNumber.equals("null") ? "" : passportNumber;
    }

    /**
     * Also returns the raw, unnormalized value.
     */
    public String getIntroduction() {
        return introduction;
    }


    /**
     * Ids read through optDouble come back as 0 when the key was missing.
     */
    public int getProvinceId() {
        return provinceId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getWardsId() {
        return wardsId;
    }

    public String getAddress() {
        return address == null || address.equals("null") ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getListBankId() {
        return listBankId;
    }

    public String getBankBranch() {
        return bankBranch == null || bankBranch.equals("null") ? "" : bankBranch;
    }

    public String getAccountNo() {
        return accountNo == null || accountNo.equals("null") ? "" : accountNo;
    }


    /**
     * Raw value, possibly null.
     */
    public String getAvatar() {
        return avatar;
    }


    /**
     * Numeric flag exactly as received; 0 when it was absent from the input.
     */
    public int getEmailValidated() {
        return emailValidated;
    }

    public void setEmailValidated(int emailValidated) {
        this.emailValidated = emailValidated;
    }

    public int getPhoneValidated() {
        return phoneValidated;
    }

    public void setPhoneValidated(int phoneValidated) {
        this.phoneValidated = phoneValidated;
    }


    /**
     * The token setters overwrite the stored values without any normalization.
     */
    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }


    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }

}
