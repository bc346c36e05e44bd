/*
 * Holds one process-wide instance that caches the screen size and the province, district, ward and
 * post office lists used when building addresses. Callers reach it through getInstance, which
 * stores the Context that the constructor and the asset fallback both read later. Each address
 * list is filled lazily on first read: every list getter calls initAddressesIfNeeded, which tries
 * the local AddressRepository, then the server repository, then bundled assets. The lookup-by-id
 * methods ask the repository directly and fall back to scanning the cached lists.
 */
package com.jalrolix.viettelpost.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalrolix.viettelpost.createorder.model.Districts;
import com.jalrolix.viettelpost.createorder.model.Provinces;
import com.jalrolix.viettelpost.createorder.model.Wards;
import com.jalrolix.viettelpost.data.repository.AddressRepository;
import com.jalrolix.viettelpost.data.repository.UtilsServerRepository;
import com.jalrolix.viettelpost.order.model.CustomerCategory;
import com.jalrolix.viettelpost.postoffice.model.PostOffice;

import java.util.ArrayList;
import java.util.List;

public class Global {
    /**
     * Static so the private constructor can read it before any instance exists; getInstance sets
     * it only when no instance exists yet.
     */
    private static Context context;
    private static Global mInstance;

    private List<CustomerCategory> allListStatus = new ArrayList<>();

    private int screenWidth;
    private int screenHeight;

    private boolean isReceiverOrder = false;

    private int typeOfCreateOrder = 1;

    private List<Provinces> provincesList = new ArrayList<>();
    private List<Districts> districtsList = new ArrayList<>();
    private List<Wards> wardsList = new ArrayList<>();

    /**
     * Returns the cached list field itself, so every caller shares the same list object.
     */
    public List<PostOffice> getPostOfficeList() {
        refreshPostOfficeList();
        return arrayListPostOffice;
    }

    /**
     * Queries the repository only while the list is empty; once filled it is not reloaded here,
     * and an empty result leaves it empty so the next call queries again.
     */
    public void refreshPostOfficeList() {
        if (arrayListPostOffice == null) {
            arrayListPostOffice = new ArrayList<>();
        }
        if (arrayListPostOffice.isEmpty()) {
            arrayListPostOffice.addAll(AddressRepository.getAllPostOffices());
        }
    }

    private List<PostOffice> arrayListPostOffice = new ArrayList<>();

    public List<Wards> getWardsList() {
        initAddressesIfNeeded();
        return wardsList;
    }

    public List<Districts> getDistrictsList() {
        initAddressesIfNeeded();
        return districtsList;
    }

    public List<Provinces> getProvincesList() {
        initAddressesIfNeeded();
        return provincesList;
    }

    /**
     * Asks the repository first; only on a null result are the cached lists filled and scanned, so
     * a miss in both returns null.
     */
    public Wards getWardWithId(String id) {
        Wards wards = AddressRepository.findWards(id);
        if (wards == null) {
            initAddressesIfNeeded();
            wards = getWardsById(id);
        }
        return wards;
    }

    /**
     * Linear scan with an exact, case-sensitive match on the ward id; the first match wins if ids
     * repeat, and a null or empty id returns null without scanning.
     */
    private Wards getWardsById(String id) {
        if (wardsList != null && !TextUtils.isEmpty(id)) {
            for (Wards mWard : wardsList) {
                if (id.equals(mWard.getWardsId())) {
                    return mWard;
                }
            }
        }
        return null;
    }

    /**
     * Same repository-then-cache lookup as getWardWithId, applied to districts.
     */
    public Districts getDistrictWithId(String id) {
        Districts districts = AddressRepository.findDistrict(id);
        if (districts == null) {
            initAddressesIfNeeded();
            districts = getDistrictsById(id);
        }
        return districts;
    }

    private Districts getDistrictsById(String id) {
        if (districtsList != null && !TextUtils.isEmpty(id)) {
            for (Districts mProvinces : districtsList) {
                if (id.equals(mProvinces.getDistrictId())) {
                    return mProvinces;
                }
            }
        }
        return null;
    }

    /**
     * Same repository-then-cache lookup as getWardWithId, applied to provinces.
     */
    public Provinces getProvinceWithId(String id) {
        Provinces provinces = AddressRepository.findProvince(id);
        if (provinces == null) {
            initAddressesIfNeeded();
            provinces = getProvincesById(id);
        }
        return provinces;
    }

    private Provinces getProvincesById(String id) {
        if (provincesList != null && !TextUtils.isEmpty(id)) {
            for (Provinces mProvinces : provincesList) {
                if (id.equals(mProvinces.getProvinceId())) {
                    return mProvinces;
                }
            }
        }
        return null;
    }

    public Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        Global.context = context;
    }

    /**
     * Reads the static context, so setContext must run first or getSystemService fails on null;
     * getInstance keeps that order. Width and height are the default display's pixel size at
     * construction and change afterwards only through the public setters.
     */
    private Global() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        setScreenHeight(dm.heightPixels);
        setScreenWidth(dm.widthPixels);
    }

    /**
     * Synchronized so two threads cannot both build an instance; the context passed on later calls
     * is ignored once the instance exists.
     */
    public static synchronized Global getInstance(Context context) {
        if (null == mInstance) {
            setContext(context);
            mInstance = new Global();
        }
        return mInstance;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * Fills each of the three lists independently and only when it is null or empty. The asset
     * step sits in finally, so it also runs after any exception from the repository or server
     * step, which the catch swallows. Example: the repository returns no provinces and the server
     * call throws; nothing is logged and finally loads provinces from assets.
     */
    public void initAddressesIfNeeded() {
        if (provincesList == null || provincesList.isEmpty()) {
            try {
                provincesList = AddressRepository.getAllProvinces();
                if (provincesList == null || provincesList.isEmpty()) {
                    // A server result replaces the list only when it is non-empty; otherwise the
                    // null or empty repository result stays and the finally block takes over.
                    List<Provinces> listProvinces = UtilsServerRepository.getInstance().getListProvinces();
                    if (listProvinces != null && listProvinces.size() > 0) {
                        provincesList = listProvinces;
                    }
                }
            } catch (Exception e) {
                // falls back to the bundled assets below
            } finally {
                if (provincesList == null || provincesList.isEmpty()) {
                    provincesList = Utils.getProvincesFromAssets(context);
                }
            }
        }
        if (districtsList == null || districtsList.isEmpty()) {
            try {
                districtsList = AddressRepository.getAllDistricts();
                if (districtsList == null || districtsList.isEmpty()) {
                    List<Districts> listDistricts = UtilsServerRepository.getInstance().getListDistricts();
                    if (listDistricts != null && listDistricts.size() > 0) {
                        districtsList = listDistricts;
                    }
                }
            } catch (Exception e) {
                // falls back to the bundled assets below
            } finally {
                if (districtsList == null || districtsList.isEmpty()) {
                    districtsList = Utils.getDistrictsFromAssets(context);
                }
            }
        }
        if (wardsList == null || wardsList.isEmpty()) {
            try {
                wardsList = AddressRepository.getAllWards();
                if (wardsList == null || wardsList.isEmpty()) {
                    List<Wards> listWards = UtilsServerRepository.getInstance().getListWards();
                    if (listWards != null && listWards.size() > 0) {
                        wardsList = listWards;
                    }
                }
            } catch (Exception e) {
                // falls back to the bundled assets below
            } finally {
                if (wardsList == null || wardsList.isEmpty()) {
                    wardsList = Utils.getWardsFromAssets(context);
                }
            }
        }
    }
}
