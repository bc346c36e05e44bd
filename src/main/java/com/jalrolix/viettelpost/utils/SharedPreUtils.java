/*
 * Reads and writes app settings in one private SharedPreferences file named by DATA_SHARED,
 * through typed helpers keyed by the constants below. The file handle is cached in a static field
 * by the first call that passes a Context; methods without a Context parameter read that field
 * directly, so a Context-taking method must run first or they throw a NullPointerException. The
 * account list and the create-order settings are stored as Gson JSON strings. Writes through
 * commit finish before returning; writes through apply return at once and save in the background.
 */
package com.jalrolix.viettelpost.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.model.SettingCreateOrder;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharedPreUtils {
    public static String KEY_LOGIN_TYPE = "key_login_type";
    public static String KEY_USER_INFO = "key_user_info";
    public static String KEY_LAST_TIME_OTP = "key_last_time_otp";
    public static String KEY_PHONE_NUMBER_OTP = "key_phone_number_otp";
    public static String KEY_SHOW_SHAKE_POPUP = "KEY_SHOW_SHAKE_POPUP";
    public static String KEY_SHOW_CREATE_ORDER_WALLET_NOTE = "KEY_SHOW_CREATE_ORDER_WALLET_NOTE";
    public static String DATA_SHARED = "data_public";
    public static String KEY_HAS_NOTIFY_ORDER = "key_has_notify_order";
    public static String KEY_NUMBER_NOTIFY = "key_number_notify";
    public static String KEY_LAST_PHONE = "key_last_phone";
    public static String KEY_CAN_RATE = "key_can_rate";
    public static String KEY_HAS_RATED = "key_has_rate";
    public static String INIT_DATA_UPDATE ="INIT_DATA_UPDATE";
    public static String KEY_HAS_NOTIFY_ORDER_SENDER = "key_has_notify_order_sender";
    public static String KEY_HAS_NOTIFY_ORDER_RECEIVER = "key_has_notify_order_receiver";
    public static String KEY_GUIDE = "key_guide";

    /**
     * Package-visible cache; once set, the Context arguments of later calls are not used to open
     * the file.
     */
    static SharedPreferences sharedPreferences;

    public static SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(
                    DATA_SHARED, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static int getInt(Context context, String name, int defaultValue) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getInt(name, defaultValue);
    }


    /**
     * commit writes synchronously, so the value is saved when this returns.
     */
    public static void saveInt(Context context, String name, int value) {
        getSharedPreferences(context)
                .edit()
                .putInt(name, value)
                .commit();

    }

    /**
     * Only KEY_LAST_PHONE gets special handling: a stored literal "null" comes back as an empty
     * string. Every other key returns the stored value or the default unchanged. name must not be
     * null.
     */
    public static String getString(Context context, String name, String defaultValue) {
        if (name.equals(KEY_LAST_PHONE)) {
            SharedPreferences sp = getSharedPreferences(context);
            String s = sp.getString(name, defaultValue);
            if ("null".equals(s)) {
                return "";
            }
            return s;
        } else {
            SharedPreferences sp = getSharedPreferences(context);
            return sp.getString(name, defaultValue);
        }
    }

    public static void saveString(Context context, String name, String value) {
        getSharedPreferences(context)
                .edit()
                .putString(name, value)
                .commit();
    }

    public static void saveLong(Context context, String name, long value) {
        getSharedPreferences(context)
                .edit()
                .putLong(name, value)
                .commit();
    }

    public static long getLong(Context context, String name, long defaultValue) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getLong(name, defaultValue);
    }

    /**
     * Needs sharedPreferences already cached by a Context-taking call.
     */
    public static void saveCampaignInfo(String value) {
        sharedPreferences
                .edit()
                .putString("campaign", value)
                .commit();
    }
    /**
     * A null or empty value removes the key, so the next getAppCreateOrderSettings returns the
     * freshly built default.
     */
    public static void saveAppCreateOrderSettings(String value) {
        if (TextUtils.isEmpty(value)) {
            sharedPreferences
                    .edit()
                    .remove("DEFAULT_SETTING_CREATE_ORDER")
                    .apply();
        } else {
            sharedPreferences
                    .edit()
                    .putString("DEFAULT_SETTING_CREATE_ORDER", value)
                    .apply();
        }
    }
    /**
     * Builds the default each call: the current user's id when logged in, COD off, empty default
     * service, delivery time code -1, note and pickup option 0, tutorial shown. Without a context
     * that default JSON is returned without reading storage; with one, stored JSON wins when
     * present.
     */
    public static String getAppCreateOrderSettings(Context context) {
        SettingCreateOrder settingDefault = new SettingCreateOrder();
        if (Common.getUserLoginModel() != null) {
            settingDefault.setCusId(Common.getUserLoginModel().getUserId());
        }
        settingDefault.setAutoSelectCod(false);
        settingDefault.setDefaultService("");
        settingDefault.setTimeDeliveryCode(-1);
        settingDefault.setNoteDelivery(0);
        settingDefault.setOptionGetOrder(0);
        settingDefault.setShowTutorial(true);
        if (context == null) {
            return new Gson().toJson(settingDefault);
        }
        return getSharedPreferences(context)
                .getString(
                        "DEFAULT_SETTING_CREATE_ORDER",
                        new Gson().toJson(settingDefault));
    }
    public static String getCampaignInfo() {
        return sharedPreferences.getString("campaign", "");
    }
    /**
     * Stores the whole list as one JSON string, replacing any earlier list.
     */
    public static void saveListAccount(ArrayList<UserLoginModel> listAccInput) {
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(listAccInput);
        prefsEditor.putString("ACCOUNT_KEY_SAVE_V2", json);
        prefsEditor.apply();
    }

    /**
     * Returns null when nothing was saved, since Gson maps a null string to null; check before
     * iterating.
     */
    public static ArrayList<UserLoginModel> getlistAccountFromLocal() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("ACCOUNT_KEY_SAVE_V2", null);
        Type type = new TypeToken<ArrayList<UserLoginModel>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static boolean getBoolean(Context context, String name, boolean defaultValue) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getBoolean(name, defaultValue);
    }

    public static void saveBoolean(Context context, String name, boolean value) {
        getSharedPreferences(context)
                .edit()
                .putBoolean(name, value)
                .commit();
    }

    /**
     * Synchronous; removing a key that is absent changes nothing.
     */
    public static void removeKey(Context context, String name) {
        getSharedPreferences(context)
                .edit()
                .remove(name)
                .commit();
    }

  public static void setFirebaseDynamicLink(String value) {
        sharedPreferences
                .edit()
                .putString("FIREBASE_DYNAMIC_LINK", value)
                .commit();
    }

    /**
     * Returns an empty string rather than null when no link is stored.
     */
    public static String getFirebaseDynamicLink() {
        if (sharedPreferences.contains("FIREBASE_DYNAMIC_LINK")) {
            return sharedPreferences.getString("FIREBASE_DYNAMIC_LINK", "");
        } else {
            return "";
        }

    }

    public static void deleteFirebaseDynamicLink() {
        if (sharedPreferences.contains("FIREBASE_DYNAMIC_LINK")) {
            sharedPreferences
                    .edit()
                    .remove("FIREBASE_DYNAMIC_LINK")
                    .commit();
        }
    }

    /**
     * Removes only these three keys; every other entry in the file, including the saved account
     * list, stays.
     */
    public static void clearDataLogout(Context context) {
        removeKey(context,"IS_SHOW_POPUP_WALLET_BOOLEAN");
        removeKey(context, "USERNAME_STRING");
        removeKey(context, "SAVE_SSO_ENCRYPT");
    }
}
