/*
 * Static helpers that read and write SharedPreferences caches of login, account, avatar, inventory
 * and category data, stored as JSON and read back through Gson or org.json, plus device and UI
 * helpers: accent stripping for search text, a top-bar background, phone calls with a dial
 * fallback, a rate prompt and map marker bitmaps. The readers fall back to an empty list, a new
 * AccountModel or null when the context is null, nothing is stored, or parsing fails. Each clear
 * method wipes the same preference files that the matching readers and savers use, so file names,
 * including those ending in a space, must stay identical across them.
 */
package com.jalrolix.viettelpost.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.createorder.model.Districts;
import com.jalrolix.viettelpost.createorder.model.Provinces;
import com.jalrolix.viettelpost.createorder.model.Wards;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.order.model.CustomerCategory;
import com.jalrolix.viettelpost.order.model.CustomerInventory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    private static final String TAG = "ContentValues";

    /**
     * The flag defaults to false when it was never written, and an exception while reading is
     * logged and also yields false.
     */
    public static boolean getTheFirstOpenApp(Context context) {
        boolean theFirstOpenApp = false;
        try {
            SharedPreferences prefs = context.getSharedPreferences(
                    "THE_FIRST_OPEN_APP", Context.MODE_PRIVATE);
            theFirstOpenApp = prefs.getBoolean("THE_FIRST_OPEN_APP_DATA", false);
        } catch (Exception e) {
            Log.e(TAG, "error Exception saveFirstOpenApp: " + e.getMessage());
        }
        return theFirstOpenApp;
    }

    /**
     * Maps a category type code to its own preference file and key, then parses the stored JSON
     * array into CustomerCategory objects. A null context or an unlisted code, for example 6,
     * returns a new empty list before any preferences are read.
     */
    public static List<CustomerCategory> getDataCustomerCategories(Context context,
                                                                   int type) {
        if (context == null)
            return new ArrayList<>();
        SharedPreferences ps = null;
        String key = "THU_HO ";
        // localCategory decides the fallback used when the key is absent. For most codes the
        // fallback is data, which for codes 23 and 130 holds the asset list serialized to JSON and
        // is otherwise empty. Code 14 clears this flag, so it always falls back to an empty
        // string.
        boolean localCategory = true;
        String data = "";
        switch (type) {
            case 1:
                ps = context.getSharedPreferences("THU_HO ", Context.MODE_PRIVATE);
                key = "THU_HO_DATA";
                break;
            case 2:
                ps = context.getSharedPreferences("CHUA_GIAO ", Context.MODE_PRIVATE);
                key = "CHUA_GIAO_DATA";
                break;
            case 3:
                ps = context.getSharedPreferences("DA_GIAO ", Context.MODE_PRIVATE);
                key = "DA_GIAO_DATA";
                break;
            case 4:
                ps = context.getSharedPreferences("DUYET_HOAN ", Context.MODE_PRIVATE);
                key = "DUYET_HOAN_DATA";
                break;
            case 5:
                ps = context.getSharedPreferences("KHIEU_NAI ", Context.MODE_PRIVATE);
                key = "KHIEU_NAI_DATA";
                break;
            case 10:
                ps = context.getSharedPreferences("BANK ", Context.MODE_PRIVATE);
                key = "BANK_DATA";
                break;
            case 9:
                ps = context.getSharedPreferences("CAN_TRU ", Context.MODE_PRIVATE);
                key = "CAN_TRU_DATA";
                break;
            case 14:
                ps = context.getSharedPreferences("SEASON_CANCAL_ORDER", Context.MODE_PRIVATE);
                key = "SEASON_CANCAL_ORDER";
                localCategory = false;
                break;
            case 23:
                ps = context.getSharedPreferences("ALL_CATEGORY_NAME", Context.MODE_PRIVATE);
                key = "ALL_CATEGORY_NAME";
                data = new Gson().toJson(Utils.getCustomCategoryFromAssets(context));
                break;
            case 130:
                ps = context.getSharedPreferences("CATEGORY_130", Context.MODE_PRIVATE);
                key = "CATEGORY_130";
                data = new Gson().toJson(Utils.getCustomCategoryFromAssets(context));
                break;
            default:
                return new ArrayList<>();
        }
        if (localCategory) {
            data = ps.getString(key, data);
        } else {
            data = ps.getString(key, "");
        }

        // An empty string here means nothing is stored and there is no fallback, for example code
        // 14 never saved, so an empty list comes back without calling Gson.
        if (TextUtils.isEmpty(data))
            return new ArrayList<>();

        try {
            // The TypeToken keeps the element type so Gson builds CustomerCategory objects rather
            // than generic maps. A malformed string throws into the catch, which logs it and
            // returns an empty list.
            Type CUSTOMER_FOLLOW_ITEM_LIST = new TypeToken<ArrayList<CustomerCategory>>() {
            }.getType();
            List<CustomerCategory> list = new ArrayList<>();
            if (!TextUtils.isEmpty(data)) {
                list = new Gson().fromJson(data, CUSTOMER_FOLLOW_ITEM_LIST);
            }
            return list;
        } catch (Exception ex) {
            Log.e(TAG, "error Exception getDataCustomerCategories: " + ex.getMessage());
        }
        return new ArrayList<>();
    }

    /**
     * Calls Common's clear before wiping the stored login JSON, so getUserLoginLocal returns null
     * afterwards. commit writes synchronously, so the file is empty on disk when this method
     * returns.
     */
    public static void clearDataLogin(Context context) {
        Common.getInstance().clear();
        SharedPreferences preferences = context.getSharedPreferences("DATA_LOGIN_V2", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    /**
     * Wipes both inventory files, including every per-user default entry that getDefaultInventory
     * reads. The names keep their trailing space so they match the readers exactly.
     */
    public static void clearDataInventory(Context context) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences(
                "BASE_INVENTORY ", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
        prefs = context.getSharedPreferences(
                "BASE_DEFAULT_INVENTORY ", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
    }

    /**
     * Returns null for a null context, a missing entry or JSON that fails to parse. Otherwise it
     * builds a UserLoginModel from the stored JSON object.
     */
    public static UserLoginModel getUserLoginLocal(Context context) {
        if (context == null)
            return null;
        SharedPreferences ps = context.getSharedPreferences(
                "DATA_LOGIN_V2", Context.MODE_PRIVATE);
        String userLogin = ps.getString("DATA_LOGIN_V2", "");

        if (TextUtils.isEmpty(userLogin)) {
            return null;
        }
        try {
            JSONObject jsonObj = new JSONObject(userLogin);
            return new UserLoginModel(jsonObj);
        } catch (JSONException ex) {
            Log.e(TAG, "error JSONException getUserLoginLocal: " + ex.getMessage());
        }

        return null;
    }

    /**
     * Needs the logged-in user from Common because the key is suffixed with the user id, so a user
     * id of 42 reads BASE_DEFAULT_INVENTORY_DATA42. The method returns null when the user or the
     * context is missing, nothing is stored, or Gson throws.
     */
    public static CustomerInventory getDefaultInventory(Context context) {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (userLoginModel == null || context == null)
            return null;
        SharedPreferences ps = context.getSharedPreferences(
                "BASE_DEFAULT_INVENTORY ", Context.MODE_PRIVATE);
        String defaultInventoryData = ps.getString("BASE_DEFAULT_INVENTORY_DATA" + userLoginModel.getUserId(), "");

        if (TextUtils.isEmpty(defaultInventoryData)) {
            return null;
        }
        try {
            CustomerInventory item = null;
            if (!TextUtils.isEmpty(defaultInventoryData)) {
                item = new Gson().fromJson(defaultInventoryData, CustomerInventory.class);
            }
            return item;
        } catch (Exception ex) {
            Log.i(TAG, "error Exception getDefaultInventory: " + ex.getMessage());
        }

        return null;
    }


    /**
     * The full inventory list sits under one key with no user id suffix, unlike the default
     * inventory. A null context or an empty entry gives a new empty list, and a parse failure is
     * logged and also gives an empty list.
     */
    public static List<CustomerInventory> getDataBaseAllInventory(Context context) {
        if (context == null)
            return new ArrayList<>();
        SharedPreferences ps = context.getSharedPreferences(
                "BASE_INVENTORY ", Context.MODE_PRIVATE);
        String dataInventory = ps.getString("BASE_INVENTORY_DATA", "");

        if (TextUtils.isEmpty(dataInventory)) {
            return new ArrayList<>();
        }
        try {
            Type TYPE = new TypeToken<List<CustomerInventory>>() {
            }.getType();
            List<CustomerInventory> list = null;
            if (!TextUtils.isEmpty(dataInventory)) {
                list = new Gson().fromJson(dataInventory, TYPE);
            }
            return list;
        } catch (Exception ex) {
            Log.i(TAG, "error Exception getDataBaseInventory: " + ex.getMessage());
        }

        return new ArrayList<>();
    }

    // Vietnamese accented letters, mapped to their plain upper-case letter in convertCharUTF8
    private static String accentedAVowels = "\u0102\u1eae\u1eb6\u1eb0\u00c2\u1ea4\u1ea6\u1eac\u0103\u1eaf\u1eb1\u1eb7\u00e2\u1ea5\u1ea7\u1ead\u00c1\u00c0\u1ea0\u00e1\u00e0\u1ea1\u1eb2\u1eb4\u1eb3\u1eb5\u1ea8\u1eaa\u1ea9\u1eab\u1ea2\u00c3\u1ea3\u00e3";
    private static String accentedEVowels = "\u00e9\u00e8\u1eb9\u00c9\u00c8\u1eb8\u00ca\u1ebe\u1ec0\u1ec6\u00ea\u1ebf\u1ec1\u1ec7\u1eba\u1ebc\u1ebb\u1ebd\u1ec2\u1ec4\u1ec3\u1ec5";
    private static String accentedIVowels = "\u00ed\u00ec\u1ecb\u00cd\u00cc\u1eca\u1ec8\u0128\u1ec9\u0129";
    private static String accentedOVowels = "\u00d3\u00d2\u1ecc\u00f3\u00f2\u1ecd\u00d4\u1ed0\u1ed2\u1ed8\u00f4\u1ed1\u1ed3\u1ed9\u01a0\u1eda\u1edc\u1ee2\u01a1\u1edb\u1edd\u1ee3\u1ece\u00d5\u1ecf\u00f5\u1ed4\u1ed6\u1ed5\u1ed7\u1ede\u1ee0\u1edf\u1ee1";
    private static String accentedUVowels = "\u00da\u00d9\u1ee4\u00fa\u00f9\u1ee5\u01af\u1ee8\u1eea\u1ef0\u01b0\u1ee9\u1eeb\u1ef1\u1ee6\u0168\u1ee7\u0169\u1eec\u1eee\u1eed\u1eef";
    private static String accentedYVowels = "\u00dd\u1ef2\u1ef4\u00fd\u1ef3\u1ef5\u1ef6\u1ef8\u1ef7\u1ef9";
    private static String strokedDLetters = "\u0110\u0111";

    /**
     * Checks the tables in order and returns the plain capital for the first table that contains
     * the character. Any other character is only upper-cased, so 'b' becomes 'B' and '5' stays
     * '5'.
     */
    public static char convertCharUTF8(char c) {
        String s = "" + c;
        if (accentedAVowels.contains(s)) {
            return 'A';
        } else if (accentedEVowels.contains(s)) {
            return 'E';
        } else if (accentedIVowels.contains(s)) {
            return 'I';
        } else if (accentedOVowels.contains(s)) {
            return 'O';
        } else if (accentedUVowels.contains(s)) {
            return 'U';
        } else if (accentedYVowels.contains(s)) {
            return 'Y';
        } else if (strokedDLetters.contains(s)) {
            return 'D';
        }
        return Character.toUpperCase(c);
    }

    /**
     * Only letters go through convertCharUTF8, so digits, spaces and punctuation are copied
     * unchanged, and "ab 1" becomes "AB 1". Null or empty input gives an empty string, not null.
     */
    public static String convertStringUTF8(String s) {
        StringBuilder result = new StringBuilder();
        if (!TextUtils.isEmpty(s)) {
            for (int i = 0; i < s.length(); i++) {
                if (Character.isLetter(s.charAt(i))) {
                    result.append(Utils.convertCharUTF8(s.charAt(i)));
                } else {
                    result.append(s.charAt(i));
                }
            }
        }
        return result.toString();
    }

    /**
     * Each call returns a fresh mutable list, which getDataCustomerCategories serializes as the
     * fallback for codes 23 and 130.
     */
    public static List<CustomerCategory> getCustomCategoryFromAssets(Context context) {
        List<CustomerCategory> dataList = new ArrayList<>();

        return dataList;
    }

    public static List<Wards> getWardsFromAssets(Context context) {
        List<Wards> dataList = new ArrayList<>();

        return dataList;
    }

    public static List<Districts> getDistrictsFromAssets(Context context) {
        List<Districts> dataList = new ArrayList<>();

        return dataList;
    }

    public static List<Provinces> getProvincesFromAssets(Context context) {
        List<Provinces> dataList = new ArrayList<>();

        return dataList;
    }

    /**
     * Sets a PaintDrawable with a rectangular shape, wrapped in a single-layer LayerDrawable, as
     * the view background. Its shader factory builds a vertical gradient from the top to the
     * view's height, and because both color stops are the same the result is a solid fill.
     */
    public static void setBackgroundTopBar(final View topbar) {
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The end point reads the view's current height rather than the height passed to
                // resize.
                LinearGradient linearGradient = new LinearGradient(0, 0, 0, topbar.getHeight(),
                        new int[]{0xffEE0033, 0xffEE0033},
                        new float[]{0, 1}, Shader.TileMode.REPEAT);
                return linearGradient;
            }
        };

        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(shaderFactory);

        Drawable[] layers = new Drawable[1];

        layers[0] = paint;
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        topbar.setBackground(layerDrawable);
    }

    /**
     * Without CALL_PHONE permission it only requests it with request code 900, which arrives in
     * the activity's permission result callback, and returns false, so the caller must retry once
     * the user grants it. With permission it starts ACTION_CALL if some activity can handle it,
     * and otherwise falls back to openDial.
     */
    public static boolean callNumber(Activity activity, String phoneNumber) {

        String[] PERMISSIONS_PHONE = {Manifest.permission.CALL_PHONE};
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_PHONE, 900);
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
            return true;
        }
        return openDial(activity, phoneNumber);
    }

    /**
     * ACTION_DIAL needs no permission and only fills the number into a dialer. The method returns
     * false when no activity resolves the intent.
     */
    public static boolean openDial(Activity activity, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Does nothing if the activity is null or finishing, because a dialog cannot be shown on it.
     * Only the positive button opens the store listing and records KEY_HAS_RATED; the negative
     * button just dismisses the dialog and leaves the flag unset.
     */
    public static void rateApp(final Activity context) {
        if (context == null || context.isFinishing()) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(context.getString(R.string.rate_you_like_this_app_please_review));
        dialog.setPositiveButton(context.getString(R.string.rate_rate), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The market scheme targets an installed store app. When none handles it, the
                // catch opens the same listing as a web page.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + context.getPackageName())));
                }
                // The flag is saved whichever of the two intents was started.
                SharedPreUtils.saveBoolean(context, SharedPreUtils.KEY_HAS_RATED, true);
            }
        });
        dialog.setNegativeButton(context.getString(R.string.rate_after),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        dialog.show();

    }

    /**
     * On API 21 and up the drawable is drawn at its intrinsic size onto an ARGB_8888 bitmap, so
     * vector resources can serve as map markers. Older versions load the resource directly through
     * fromResource.
     */
    public static BitmapDescriptor getBitmapDescriptor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(id);
            Canvas canvas = new Canvas();
            int h = vectorDrawable.getIntrinsicHeight();
            int w = vectorDrawable.getIntrinsicWidth();
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bm);
            vectorDrawable.setBounds(0, 0, w, h);
            vectorDrawable.draw(canvas);
            // The catch treats a NullPointerException from fromBitmap as the maps library not yet
            // being initialized, initializes it with the application instance, and retries once. A
            // second failure propagates to the caller.
            try {
                return BitmapDescriptorFactory.fromBitmap(bm);
            } catch (NullPointerException ex) {
                MapsInitializer.initialize(MyApplication.getInstance());
                return BitmapDescriptorFactory.fromBitmap(bm);
            }
        } else {
            return BitmapDescriptorFactory.fromResource(id);
        }
    }

    /**
     * Stores the raw JSON and also parses it into an AccountModel set on Common, so the cache and
     * the in-memory model agree. If parsing throws, apply is never reached, so nothing is
     * persisted and Common keeps its previous model.
     */
    public static void saveAccountInfo(Context context, String dataJson) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(
                    Constant.SAVE_ACCOUNT_INFO, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(Constant.SAVE_ACCOUNT_INFO, dataJson);
            AccountModel accountModel = new Gson().fromJson(dataJson, AccountModel.class);
            Common.getUserLoginModel();
            Common.setAccountModel(accountModel);
            if (editor != null)
                editor.apply();
        } catch (Exception e) {
            Log.e(TAG, "error saveAccountInfo: " + e.getMessage());
        }
    }

    /**
     * apply writes in the background. The stored name stays until clearDataInfo wipes this file.
     */
    public static void saveAvatar(Context context, String nameAvatar) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(
                    Constant.SAVE_AVATAR, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(Constant.SAVE_AVATAR, nameAvatar);
            if (editor != null)
                editor.apply();
        } catch (Exception e) {
            Log.e(TAG, "error saveAvatar: " + e.getMessage());
        }
    }


    /**
     * A null context, a missing entry or a parse failure each yield a new empty AccountModel
     * instead of null, so callers can read its fields without a null check in those cases.
     */
    public static AccountModel getAccountInfoCache(Context context) {
        if (context == null)
            return new AccountModel();
        SharedPreferences ps = context.getSharedPreferences(
                Constant.SAVE_ACCOUNT_INFO, Context.MODE_PRIVATE);
        String AccountInfo = ps.getString(Constant.SAVE_ACCOUNT_INFO, "");
        if (TextUtils.isEmpty(AccountInfo))
            return new AccountModel();
        try {
            AccountModel item = new AccountModel();
            if (!TextUtils.isEmpty(AccountInfo)) {
                item = new Gson().fromJson(AccountInfo, AccountModel.class);
            }
            return item;
        } catch (Exception ex) {
            Log.e(TAG, "error Exception get account info: " + ex.getMessage());
        }

        return new AccountModel();
    }

    /**
     * Clears both the account JSON and the avatar name with commit, so both are gone from disk
     * when it returns. The AccountModel held by Common is not changed here.
     */
    public static void clearDataInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constant.SAVE_ACCOUNT_INFO, Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
        SharedPreferences preferences2 = context.getSharedPreferences(Constant.SAVE_AVATAR, Context.MODE_PRIVATE);
        preferences2.edit().clear().commit();

    }

}
