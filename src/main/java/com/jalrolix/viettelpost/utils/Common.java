/*
 * Holds app-wide session state in static fields and a lazily created singleton, backed by
 * SharedPreferences. The login and account models are read from storage on first access and then
 * cached. setUserLoginModel caches a new login, updates the stored account list and saves the
 * login as JSON under DATA_LOGIN_V2. setAccountModel copies the cached login's role into the
 * account, caches it in both accountModel and userInfo, and stores it under KEY_USER_INFO. The
 * class also provides a comparator that orders post offices by distance.
 */
package com.jalrolix.viettelpost.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.createorder.location.model.Location;
import com.jalrolix.viettelpost.data.model.wallet.Wallet;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.postoffice.model.PostOffice;

import java.util.ArrayList;
import java.util.Comparator;

public class Common
{
    /**
     * Created once by getInstance while holding the lock on object.
     */
    private static Common common;
    private MODE_CREATION modeCreation;

    public static Boolean getBackgroundLinkHandlerSet() {
        return backgroundLinkHandlerSet;
    }

    public static void setBackgroundLinkHandlerSet(Boolean backgroundLinkHandlerSet) {
        Common.backgroundLinkHandlerSet = backgroundLinkHandlerSet;
    }

    public enum MODE_CREATION {
        NORMAL_CREATION,
        QUICK_CREATION
    }

    private static Boolean backgroundLinkHandlerSet = false;
    public static boolean isApprovalOrders = false;
    public static boolean IS_RECEIVER_NOTIFY = false;
    public final static Integer HIGH_GOODS_LIMIT = 3000000;
    private static boolean isDevMode;
    private static UserLoginModel userLoginModel;
    private static AccountModel userInfo;
    private static AccountModel accountModel;

    private Wallet walletUserModel;
    private String pubkey;
    private Boolean isLoadData_In_Splash = false;

    /**
     * Lock for getInstance. Every call synchronizes on it, so even when threads race only one
     * instance is created.
     */
    private static Object object = new Object();
    public static Location currentLocation = null;

    public static Common getInstance() {
        synchronized (object) {
            if (common == null) {
                common = new Common();
            }
            return common;
        }
    }

    public void setModeCreation(MODE_CREATION modeCreation) {
        this.modeCreation = modeCreation;
    }

    public static UserLoginModel getUserLoginModel() {
        // The first call after startup or after clear() loads the stored login through Utils.
        // Later calls return the cached object without reading storage again.
        if (userLoginModel == null) {
            userLoginModel = Utils.getUserLoginLocal(MyApplication.getInstance());
        }
        return userLoginModel;
    }

    public static void setUserLoginModel(UserLoginModel userLoginModel) {

        // A null login is ignored: nothing is cached and nothing is written.
        if (userLoginModel == null) {
            return;
        }

        Common.userLoginModel = userLoginModel;
        // Order: first the matching stored entry is marked as logged in and the list is saved;
        // then saveAccount reloads that list to merge the token or append the login; finally the
        // whole login is saved as JSON.
        setStatusAccount(userLoginModel, false);
        saveAccount(userLoginModel);
        saveUserLogin(new Gson().toJson(userLoginModel));
    }

    public static void saveUserLogin(String data) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a failed write is not reported here.
        SharedPreferences pre = MyApplication.getInstance().getSharedPreferences("DATA_LOGIN_V2", Context.MODE_PRIVATE);
        pre.edit().putString("DATA_LOGIN_V2", data).apply();
    }

    public static void setStatusAccount(UserLoginModel userLoginModel, boolean isLogout) {
        // A login without a token key leaves the stored logout flags unchanged.
        if (userLoginModel == null || userLoginModel.getTokenKey() == null) return;
        ArrayList<UserLoginModel> list = SharedPreUtils.getlistAccountFromLocal() == null ? new ArrayList<>() : SharedPreUtils.getlistAccountFromLocal();
        if (list.size() > 0) {
            for (UserLoginModel item : list) {
                // TextUtils.equals treats two null ids as equal, so a stored entry with a null id
                // matches a login whose id is also null.
                if (TextUtils.equals(item.getUserId(), userLoginModel.getUserId())) {
                    item.setIsLogout(isLogout);
                }
            }
        }
        // The list is saved even when it is empty or nothing in it matched.
        SharedPreUtils.saveListAccount(list);
    }

    public static void deleteUserModel() {
        userInfo = null;
    }

    public static void saveAccount(UserLoginModel userLoginModel) {
        if (userLoginModel == null) {
            return;
        }
        ArrayList<UserLoginModel> list = SharedPreUtils.getlistAccountFromLocal() == null ? new ArrayList<>() : SharedPreUtils.getlistAccountFromLocal();
        if (list.size() > 0) {
            boolean isChange = false;
            for (UserLoginModel item : list) {
                // Unlike setStatusAccount, entries match only when both ids are non-empty. A login
                // with an empty id never matches, so each call appends another copy of it.
                if (!TextUtils.isEmpty(item.getUserId())
                        && !TextUtils.isEmpty(userLoginModel.getUserId())
                        && item.getUserId().equals(userLoginModel.getUserId())) {
                    item.setTokenKey(userLoginModel.getTokenKey());
                    // A null or empty SSO key is stored as an empty string.
                    item.setSsoEnctyptKey(TextUtils.isEmpty(userLoginModel.getSsoEnctyptKey()) ? "" :
                            userLoginModel.getSsoEnctyptKey());
                    isChange = true;
                }
            }
            // Example: the stored list holds users A and B; saving A refreshes A's token in place,
            // while saving C appends it, giving three entries.
            if (!isChange) {
                list.add(userLoginModel);
            }
            SharedPreUtils.saveListAccount(list);
        } else {
            list.add(userLoginModel);
            SharedPreUtils.saveListAccount(list);
        }
    }

    public void setPubkeyData(String pubkey) {
        this.pubkey = pubkey;
    }

    public void setWalletUserModel(Wallet w) {
        this.walletUserModel = w;
    }

    public AccountModel getAccountModel() {
        if (accountModel == null) {
            // The model is cached after the first non-empty read. When the stored value is empty
            // the method returns null, and the next call reads storage again.
            String json = SharedPreUtils.getString(MyApplication.getInstance(), SharedPreUtils.KEY_USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                accountModel = new Gson().fromJson(json, AccountModel.class);
            }
        }
        return accountModel;
    }

    /**
     * Unlike getAccountModel, this rereads storage on every call. When the stored value is empty
     * it logs and returns whatever userInfo last held, which may be null.
     */
    public static AccountModel getUserInfo() {
        String json = SharedPreUtils.getString(MyApplication.getInstance(), SharedPreUtils.KEY_USER_INFO, "");
        if (!TextUtils.isEmpty(json)) {
            userInfo = new Gson().fromJson(json, AccountModel.class);
        } else {
            Log.d("user info null", "user info null");
        }
        return userInfo;
    }

    public static void setAccountModel(AccountModel accountModel) {
        // Reads the userLoginModel field directly, without the lazy load in getUserLoginModel; if
        // no login is cached, the role already on the argument is kept.
        if (userLoginModel != null) {
            accountModel.setRole(userLoginModel.getRole());
        }
        Common.accountModel = accountModel;
        userInfo = accountModel;
        // A null model is stored as an empty string, which both getters treat as nothing stored.
        SharedPreUtils.saveString(MyApplication.getInstance(), SharedPreUtils.KEY_USER_INFO, Common.accountModel == null ? "" : new Gson().toJson(Common.accountModel));
    }

    /**
     * Clears only the two cached objects: userInfo and the stored preferences stay, so the next
     * getter call reloads from storage.
     */
    public void clear() {
        accountModel = null;
        userLoginModel = null;
    }

    /**
     * Orders by ascending distance to the current location. A null first argument sorts first, a
     * null second argument sorts last, and any error while reading distances returns -1. Example:
     * distances 2.5 and 1.0 return 1, so the second office comes first.
     */
    public static final Comparator<PostOffice> COMPARATOR = (PostOffice o1, PostOffice o2) -> {
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        try {
            if (o1.realmGet$distanceToCurrentLocation() > o2.realmGet$distanceToCurrentLocation()) {
                return 1;
            } else if (o1.realmGet$distanceToCurrentLocation() < o2.realmGet$distanceToCurrentLocation()) {
                return -1;
            } else return 0;
        } catch (Throwable e) {
            return -1;
        }
    };

    /**
     * Writes false into the static flag on every call and returns it, so the result is false
     * whatever the flag held before.
     */
    public boolean getDevMode() {
        isDevMode = false;
        return isDevMode;
    }
}
