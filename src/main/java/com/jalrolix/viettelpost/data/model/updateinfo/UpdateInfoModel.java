package com.jalrolix.viettelpost.data.model.updateinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the SSO profile update; Gson writes each field under its capitalised key.
 */
public class UpdateInfoModel {
    @SerializedName("DisplayName")
    @Expose
    private String displayName;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("ProvinceId")
    @Expose
    private int provinceId;
    @SerializedName("DistrictId")
    @Expose
    private int districtId;
    @SerializedName("WardId")
    @Expose
    private int wardId;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("TokenSSO")
    @Expose
    private String tokenSSO;
    @SerializedName("BirthDay")
    @Expose
    private String birthDay;
    @SerializedName("PassportNumber")
    @Expose
    private String passportNumber;
    @SerializedName("ClientSecretSSO")
    @Expose
    private String clientSecretSSO;
    @SerializedName("ClientIdSSO")
    @Expose
    private String clientIdSSO;
    @SerializedName("Type")
    @Expose
    private String type;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setWardId(int wardId) {
        this.wardId = wardId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTokenSSO(String tokenSSO) {
        this.tokenSSO = tokenSSO;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setClientSecretSSO(String clientSecretSSO) {
        this.clientSecretSSO = clientSecretSSO;
    }

    public void setClientIdSSO(String clientIdSSO) {
        this.clientIdSSO = clientIdSSO;
    }

    public void setType(String type) {
        this.type = type;
    }
}
