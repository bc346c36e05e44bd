/*
 * Customer address record mapped from JSON by Gson and passed as a Parcelable. writeToParcel and
 * the parcel constructor move eighteen fields in one fixed order. fullAddress is left out of both
 * and out of cloneObject, so it is rebuilt on demand. getFullAddress joins the address parts once
 * and keeps the result.
 */
package com.jalrolix.viettelpost.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerInventory implements Parcelable {
    @SerializedName("CUS_ID")
    String cusId;
    @SerializedName("GROUPADDRESS_ID")
    String groupAddressId;
    @SerializedName("NAME")
    String name;
    @SerializedName("ADDRESS")
    String address;
    @SerializedName("PHONE")
    String phone;
    @SerializedName("POST_ID")
    String postId;
    @SerializedName("PROVINCE_ID")
    String provinceId;
    @SerializedName("DISTRICT_ID")
    String districId;
    @SerializedName("WARDS_ID")
    String wardsId;
    @SerializedName("TEN_TINH")
    String tenTinh;
    @SerializedName("TEN_HUYEN")
    String tenHuyen;
    @SerializedName("TEN_XA")
    String tenXa;
    @SerializedName("IS_VISIBLE")
    int isVISIBLE;
    String road;
    String email;
    @SerializedName("LAT")
    double lat;
    @SerializedName("LNG")
    double lng;
    /**
     * Selection flag, written to the parcel as a single byte.
     */
    boolean isCheck;
    /**
     * Cache for getFullAddress; it is null until first requested and is never parcelled.
     */
    String fullAddress;

    public int getIsVISIBLE() {
        return isVISIBLE;
    }

    public String getGroupAddressId() {
        return groupAddressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Must read in the same order writeToParcel writes: fourteen strings, then isVISIBLE, lat, lng
     * and the isCheck byte.
     */
    protected CustomerInventory(Parcel in) {
        cusId = in.readString();
        groupAddressId = in.readString();
        name = in.readString();
        address = in.readString();
        phone = in.readString();
        postId = in.readString();
        provinceId = in.readString();
        districId = in.readString();
        wardsId = in.readString();
        tenTinh = in.readString();
        tenHuyen = in.readString();
        tenXa = in.readString();
        road = in.readString();
        email = in.readString();
        isVISIBLE = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        isCheck = in.readByte() != 0;
    }

    public CustomerInventory() {

    }

    /**
     * Builds the text on the first call only, as address, tenXa, tenHuyen and tenTinh joined by ",
     * ". For example, address "12 A", tenXa "X", tenHuyen "Y" and tenTinh "Z" give "12 A, X, Y,
     * Z". Later edits to those fields do not change the cached result.
     */
    public String getFullAddress() {
        if (fullAddress == null) {
            fullAddress = "";
            fullAddress += address;
            fullAddress += ", " + tenXa;
            fullAddress += ", " + tenHuyen;
            fullAddress += ", " + tenTinh;
        }
        return fullAddress;
    }

    /**
     * Copies every field except fullAddress, so the copy computes its own full address on its
     * first request.
     */
    public CustomerInventory cloneObject() {
        CustomerInventory customerInventory = new CustomerInventory();
        customerInventory.cusId = cusId;
        customerInventory.groupAddressId = groupAddressId;
        customerInventory.name = name;
        customerInventory.address = address;
        customerInventory.phone = phone;
        customerInventory.postId = postId;
        customerInventory.provinceId = provinceId;
        customerInventory.districId = districId;
        customerInventory.wardsId = wardsId;
        customerInventory.tenTinh = tenTinh;
        customerInventory.tenHuyen = tenHuyen;
        customerInventory.tenXa = tenXa;
        customerInventory.road = road;
        customerInventory.isCheck = isCheck;
        customerInventory.email = email;
        customerInventory.isVISIBLE = isVISIBLE;
        customerInventory.lat = lat;
        customerInventory.lng = lng;
        return customerInventory;
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel, including when SearchDate reads its
     * inventoryModel.
     */
    public static final Creator<CustomerInventory> CREATOR = new Creator<CustomerInventory>() {
        @Override
        public CustomerInventory createFromParcel(Parcel in) {
            return new CustomerInventory(in);
        }

        @Override
        public CustomerInventory[] newArray(int size) {
            return new CustomerInventory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the parcel constructor; a new field must go at the same
        // position in both.
        dest.writeString(cusId);
        dest.writeString(groupAddressId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(postId);
        dest.writeString(provinceId);
        dest.writeString(districId);
        dest.writeString(wardsId);
        dest.writeString(tenTinh);
        dest.writeString(tenHuyen);
        dest.writeString(tenXa);
        dest.writeString(road);
        dest.writeString(email);
        dest.writeInt(isVISIBLE);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        // isCheck is written as 1 or 0, and the constructor reads any non-zero byte as true.
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }
}
