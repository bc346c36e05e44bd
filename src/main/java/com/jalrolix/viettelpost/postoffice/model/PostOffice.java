/*
 * Holds one post office both as a Realm object and as a list view model, filled either by Gson
 * through the SerializedName keys or by getListPostOffice from PostOfficeData. getListPostOffice
 * gives each input entry a running string id and turns null or empty text into "". It builds an
 * address when none is given, precomputes lower-cased search text in DATA_FILTER, and keeps only
 * entries that have a type. The adapter uses isSameModelAs (id only) to match items and
 * isContentTheSameAs (name, address, phone, type) to spot changes. The named getters and both
 * comparisons read fields through the realmGet$ accessors, and getListPostOffice writes them
 * through the realmSet$ accessors.
 */
package com.jalrolix.viettelpost.postoffice.model;

import android.text.TextUtils;
import android.util.Log;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.viettelpost.data.model.PostOfficeData;
import com.jalrolix.viettelpost.utils.StringFormat;
import com.jalrolix.viettelpost.utils.Utils;

import io.realm.RealmObject;
import io.realm.com_jalrolix_viettelpost_postoffice_model_PostOfficeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostOffice extends RealmObject implements SortedListAdapter.ViewModel,
        com_jalrolix_viettelpost_postoffice_model_PostOfficeRealmProxyInterface, Serializable {

    /**
     * Sole identity checked by isSameModelAs; getListPostOffice sets it to the entry's position in
     * the input list, as a string.
     */
    private String id;

    /**
     * Lower-cased search text made of TEN_BUUCUC, a space, and DIA_CHI, built by
     * getListPostOffice.
     */
    @SerializedName("DATA_FILTER")
    public String DATA_FILTER;
    @SerializedName("DIA_CHI")
    public String DIA_CHI;
    @SerializedName("DIEN_THOAI")
    public String DIEN_THOAI;
    /**
     * Coordinates are kept as strings; getListPostOffice strips their commas before storing them.
     */
    @SerializedName("LATITUDE")
    public String LATITUDE;
    @SerializedName("LONGITUDE")
    public String LONGITUDE;
    @SerializedName("MA_BUUCUC")
    public String MA_BUUCUC;
    @SerializedName("PHUTRACH")
    public String PHUTRACH;
    @SerializedName("PHUTRACHPHONE")
    public String PHUTRACHPHONE;
    @SerializedName("TEN_BUUCUC")
    public String TEN_BUUCUC;
    /**
     * getListPostOffice always stores "0" here.
     */
    @SerializedName("TOTAL")
    public String TOTAL;
    /**
     * These three carry no SerializedName, so Gson maps each one under its field name.
     */
    @Expose
    public String TEN_PHUONGXA;
    @Expose
    public String TEN_QUANHUYEN;
    @Expose
    public String TEN_TINH;
    /**
     * Drives the icon choice in the adapter; getListPostOffice drops entries whose type is empty.
     */
    @SerializedName("type")
    public String type;
    /**
     * Has no JSON key and stays 0 until realmSet$distanceToCurrentLocation is called.
     */
    public float distanceToCurrentLocation;

    public PostOffice() {
        // Managed Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The named getters read through the realmGet$ accessors, not the fields, so they return
     * whatever those accessors return.
     */
    public String getName() {
        return realmGet$TEN_BUUCUC();
    }

    public String getAddress() {
        return realmGet$DIA_CHI();
    }

    public String getPhone() {
        return realmGet$DIEN_THOAI();
    }

    public String getManager() {
        return realmGet$PHUTRACH();
    }

    public String getTEN_PHUONGXA() {
        return realmGet$TEN_PHUONGXA();
    }

    public String getTEN_QUANHUYEN() {
        return realmGet$TEN_QUANHUYEN();
    }

    public String getTEN_TINH() {
        return realmGet$TEN_TINH();
    }

    /**
     * Returns a new list, which is empty for null input, holding one entity for each input entry
     * that has a non-empty type; a failing entry is logged and skipped.
     */
    public static List<PostOffice> getListPostOffice(List<PostOfficeData> data) {
        if (data == null) {
            return new ArrayList<>();
        }
        List<PostOffice> result = new ArrayList<>();
        // Counts every entry, including ones later dropped, so ids can skip numbers: types "1",
        // "", "2" give kept ids "0" and "2".
        long index = 0;
        for (PostOfficeData postOffice : data) {
            try {
                PostOffice postOfficeEntity = new PostOffice();
                postOfficeEntity.realmSet$id(String.valueOf(index));
                index++;
                postOfficeEntity.realmSet$TOTAL("0");

                // Every text field falls back to "" when the source is null or empty, so stored
                // values are never null.
                String wards = !TextUtils.isEmpty(postOffice.getWardsName()) ? postOffice.getWardsName() : "";
                String district = !TextUtils.isEmpty(postOffice.getDistrictName()) ? postOffice.getDistrictName() : "";
                String province = !TextUtils.isEmpty(postOffice.getProvinceName()) ? postOffice.getProvinceName() : "";
                String ma = !TextUtils.isEmpty(postOffice.getPostCode()) ? postOffice.getPostCode() : "";
                String ten = !TextUtils.isEmpty(postOffice.getPostName()) ? postOffice.getPostName() : "";
                // Removing commas turns "1,234.5" into "1234.5".
                String lat = !TextUtils.isEmpty(postOffice.getLatitude()) ? postOffice.getLatitude().replaceAll(",", "") : "";
                String lon = !TextUtils.isEmpty(postOffice.getLongtitude()) ? postOffice.getLongtitude().replaceAll(",", "") : "";
                String phone = !TextUtils.isEmpty(postOffice.getPhone()) ? postOffice.getPhone() : "";
                String sponsor = !TextUtils.isEmpty(postOffice.getSponsor()) ? postOffice.getSponsor() : "";
                String sponsorPhone = !TextUtils.isEmpty(postOffice.getSponsorPhone()) ? postOffice.getSponsorPhone() : "";

                // A missing address is built from ward, district and province: with ward empty,
                // district "D" and province "P", this gives ", D, P", then "D, P" after the trim
                // (shown before standardizedString).
                String address = postOffice.getAddress() != null ? postOffice.getAddress() : "";
                if (TextUtils.isEmpty(address)) {
                    if (!TextUtils.isEmpty(postOffice.getWardsName())) {
                        address += ", " + StringFormat.standardizedString(postOffice.getWardsName());
                    }
                    if (!TextUtils.isEmpty(postOffice.getDistrictName())) {
                        address += ", " + StringFormat.standardizedString(postOffice.getDistrictName());
                    }
                    if (!TextUtils.isEmpty(postOffice.getProvinceName())) {
                        address += ", " + StringFormat.standardizedString(postOffice.getProvinceName());
                    }
                    // Each part is added with a leading ", ", so only the first separator needs
                    // removing.
                    if (address.startsWith(", ")) {
                        address = address.substring(2);
                    }
                }

                postOfficeEntity.realmSet$DIA_CHI(address);
                postOfficeEntity.realmSet$TEN_PHUONGXA(wards);
                postOfficeEntity.realmSet$TEN_QUANHUYEN(district);
                postOfficeEntity.realmSet$TEN_TINH(province);
                postOfficeEntity.realmSet$MA_BUUCUC(ma);
                postOfficeEntity.realmSet$TEN_BUUCUC(ten);
                postOfficeEntity.realmSet$LATITUDE(lat);
                postOfficeEntity.realmSet$LONGITUDE(lon);
                postOfficeEntity.realmSet$DIEN_THOAI(phone);
                postOfficeEntity.realmSet$PHUTRACH(sponsor);
                postOfficeEntity.realmSet$PHUTRACHPHONE(sponsorPhone);
                // Name "A" and address "B" give "A B", which then goes through convertStringUTF8
                // and is lower-cased.
                String data_filter = postOfficeEntity.realmGet$TEN_BUUCUC() + " " + postOfficeEntity.realmGet$DIA_CHI();
                data_filter = Utils.convertStringUTF8(data_filter).toLowerCase();
                postOfficeEntity.realmSet$DATA_FILTER(data_filter);
                // The entity is fully built before this check, but it reaches the result only when
                // the source has a type.
                if (!TextUtils.isEmpty(postOffice.getType())) {
                    postOfficeEntity.realmSet$type(postOffice.getType());
                    result.add(postOfficeEntity);
                }
            } catch (Exception e) {
                Log.d("TAG", "getListPostOffice: " + e.getMessage());
            }
        }
        return result;
    }

    /**
     * Equal ids mean the same item even if other fields differ; equals is called on the other
     * item's id, so that id must be set.
     */
    @Override
    public <T> boolean isSameModelAs(T model) {
        if (model instanceof PostOffice) {
            return ((PostOffice) model).realmGet$id().equals(this.realmGet$id());
        }
        return false;
    }

    /**
     * Compares four fields with TextUtils.equals, which treats two nulls as equal; changes to
     * coordinates, contacts or DATA_FILTER are not counted as content changes.
     */
    @Override
    public <T> boolean isContentTheSameAs(T content) {
        if (content instanceof PostOffice) {
            PostOffice other = (PostOffice) content;
            return TextUtils.equals(other.realmGet$TEN_BUUCUC(), this.realmGet$TEN_BUUCUC())
                    && TextUtils.equals(other.realmGet$DIA_CHI(), this.realmGet$DIA_CHI())
                    && TextUtils.equals(other.realmGet$DIEN_THOAI(), this.realmGet$DIEN_THOAI())
                    && TextUtils.equals(other.realmGet$type(), this.realmGet$type());
        }
        return false;
    }

    /**
     * Getters return the backing fields directly; the named getters, both comparisons and the
     * adapter all read through them.
     */
    @Override
    public String realmGet$DATA_FILTER() {
        return DATA_FILTER;
    }

    @Override
    public String realmGet$DIA_CHI() {
        return DIA_CHI;
    }

    @Override
    public String realmGet$DIEN_THOAI() {
        return DIEN_THOAI;
    }

    @Override
    public String realmGet$LATITUDE() {
        return LATITUDE;
    }

    @Override
    public String realmGet$LONGITUDE() {
        return LONGITUDE;
    }

    @Override
    public String realmGet$MA_BUUCUC() {
        return MA_BUUCUC;
    }

    @Override
    public String realmGet$PHUTRACH() {
        return PHUTRACH;
    }

    @Override
    public String realmGet$PHUTRACHPHONE() {
        return PHUTRACHPHONE;
    }

    @Override
    public String realmGet$TEN_BUUCUC() {
        return TEN_BUUCUC;
    }

    @Override
    public String realmGet$TEN_PHUONGXA() {
        return TEN_PHUONGXA;
    }

    @Override
    public String realmGet$TEN_QUANHUYEN() {
        return TEN_QUANHUYEN;
    }

    @Override
    public String realmGet$TEN_TINH() {
        return TEN_TINH;
    }

    @Override
    public String realmGet$TOTAL() {
        return TOTAL;
    }

    @Override
    public float realmGet$distanceToCurrentLocation() {
        return distanceToCurrentLocation;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Setters assign the backing fields directly; getListPostOffice fills every field through
     * these.
     */
    @Override
    public void realmSet$DATA_FILTER(String value) {
        DATA_FILTER = value;
    }

    @Override
    public void realmSet$DIA_CHI(String value) {
        DIA_CHI = value;
    }

    @Override
    public void realmSet$DIEN_THOAI(String value) {
        DIEN_THOAI = value;
    }

    @Override
    public void realmSet$LATITUDE(String value) {
        LATITUDE = value;
    }

    @Override
    public void realmSet$LONGITUDE(String value) {
        LONGITUDE = value;
    }

    @Override
    public void realmSet$MA_BUUCUC(String value) {
        MA_BUUCUC = value;
    }

    @Override
    public void realmSet$PHUTRACH(String value) {
        PHUTRACH = value;
    }

    @Override
    public void realmSet$PHUTRACHPHONE(String value) {
        PHUTRACHPHONE = value;
    }

    @Override
    public void realmSet$TEN_BUUCUC(String value) {
        TEN_BUUCUC = value;
    }

    @Override
    public void realmSet$TEN_PHUONGXA(String value) {
        TEN_PHUONGXA = value;
    }

    @Override
    public void realmSet$TEN_QUANHUYEN(String value) {
        TEN_QUANHUYEN = value;
    }

    @Override
    public void realmSet$TEN_TINH(String value) {
        TEN_TINH = value;
    }

    @Override
    public void realmSet$TOTAL(String value) {
        TOTAL = value;
    }

    @Override
    public void realmSet$distanceToCurrentLocation(float distanceToCurrentLocation) {
        this.distanceToCurrentLocation = distanceToCurrentLocation;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

}
