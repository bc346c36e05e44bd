/*
 * Gson model of a customer profile keyed by upper-case JSON names; it is read as the
 * UserInfoResponse field of UserInfo.
 */
package com.jalrolix.viettelpost.RNActivity.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoResponse {



        @SerializedName("PHONE")
        @Expose
        public String phone;
        @SerializedName("ADDRESS")
        @Expose
        public String address;
        /**
         * Numeric ids default to 0 when the key is missing; the province, district and wards ids
         * are plain ints with no link enforced between them.
         */
        @SerializedName("CUS_ID")
        @Expose
        public int cusId;
        @SerializedName("PROVINCE_ID")
        @Expose
        public int provinceId;
        @SerializedName("EMAIL")
        @Expose
        public String email;
        @SerializedName("DISTRICT_ID")
        @Expose
        public int districtId;
        @SerializedName("DISPLAYNAME")
        @Expose
        public String displayname;
        @SerializedName("WARDS_ID")
        @Expose
        public int wardsId;
        @SerializedName("FIRSTNAME")
        @Expose
        public String firstname;
        @SerializedName("LASTNAME")
        @Expose
        public String lastname;
        @SerializedName("IDENTIFIERCREATEONDATE")
        @Expose
        public String identifiercreateondate;
        /**
         * The two validation flags are ints, not booleans, so Gson expects numbers for them, while
         * IS_SPECIAL_PRICE_USER must be a JSON boolean.
         */
        @SerializedName("PHONE_VALIDATED")
        @Expose
        public int phoneValidated;
        @SerializedName("EMAIL_VALIDATED")
        @Expose
        public int emailValidated;
        @SerializedName("POST_ID")
        @Expose
        public int postId;
        @SerializedName("IS_SPECIAL_PRICE_USER")
        @Expose
        public boolean isSpecialPriceUser;

}
