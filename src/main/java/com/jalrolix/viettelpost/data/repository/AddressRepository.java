package com.jalrolix.viettelpost.data.repository;

import com.jalrolix.viettelpost.createorder.model.Districts;
import com.jalrolix.viettelpost.createorder.model.Provinces;
import com.jalrolix.viettelpost.createorder.model.Wards;
import com.jalrolix.viettelpost.postoffice.model.PostOffice;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.DeviceTrackingResponse;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Local tables of wards, districts, provinces, post offices and tracked devices, kept in the
 * default Realm. Each call opens and closes its own Realm instance; reads return detached copies.
 */
public class AddressRepository {

    public static void clearWardsTable() {
        clearTable(Wards.class);
    }

    public static void clearDistrictsTable() {
        clearTable(Districts.class);
    }

    public static void clearProvinceTable() {
        clearTable(Provinces.class);
    }

    public static void clearPostOfficesTable() {
        clearTable(PostOffice.class);
    }

    public static void clearTrackingDeviceTable() {
        clearTable(DeviceTrackingResponse.class);
    }

    public static void insertWards(List<Wards> wards) {
        insert(wards);
    }

    public static void insertDistricts(List<Districts> districts) {
        insert(districts);
    }

    public static void insertProvinces(List<Provinces> provinces) {
        insert(provinces);
    }

    public static void insertPostOffice(List<PostOffice> postOffices) {
        insert(postOffices);
    }

    public static void insertDeviceTracking(List<DeviceTrackingResponse> devices) {
        insert(devices);
    }

    public static boolean isWardsTableExisted() {
        return isTableExisted(Wards.class);
    }

    public static boolean isDistrictTableExisted() {
        return isTableExisted(Districts.class);
    }

    public static boolean isProvinceTableExisted() {
        return isTableExisted(Provinces.class);
    }

    public static boolean isDeviceTrackingTableExisted() {
        return isTableExisted(DeviceTrackingResponse.class);
    }

    public static List<Wards> getAllWards() {
        return getAll(Wards.class);
    }

    public static List<Districts> getAllDistricts() {
        return getAll(Districts.class);
    }

    public static List<Provinces> getAllProvinces() {
        return getAll(Provinces.class);
    }

    public static List<PostOffice> getAllPostOffices() {
        return getAll(PostOffice.class);
    }

    public static List<DeviceTrackingResponse> getAllDeviceTracking() {
        return getAll(DeviceTrackingResponse.class);
    }

    public static Wards findWards(String id) {
        return findFirst(Wards.class, "wardsId", id);
    }

    public static Districts findDistrict(String id) {
        return findFirst(Districts.class, "districtId", id);
    }

    public static Provinces findProvince(String id) {
        return findFirst(Provinces.class, "provinceId", id);
    }

    private static void clearTable(Class<? extends RealmObject> clazz) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.delete(clazz));
        }
    }

    /** A null list inserts nothing. */
    private static void insert(List<? extends RealmObject> rows) {
        if (rows == null) {
            return;
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.insert(rows));
        }
    }

    /** A table "exists" once it holds at least one row. */
    private static boolean isTableExisted(Class<? extends RealmObject> clazz) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(clazz).count() > 0;
        }
    }

    private static <E extends RealmObject> List<E> getAll(Class<E> clazz) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.copyFromRealm(realm.where(clazz).findAll());
        }
    }

    /** The first row whose field equals the id, or null. */
    private static <E extends RealmObject> E findFirst(Class<E> clazz, String field, String id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            E row = realm.where(clazz).equalTo(field, id).findFirst();
            return row == null ? null : realm.copyFromRealm(row);
        }
    }
}
