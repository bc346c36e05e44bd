package com.jalrolix.viettelpost.utils.deviceinfo;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Patterns;

import java.util.Locale;

/**
 * Reads the device facts that DeviceInfoModel carries. Values that cannot be read stay "".
 */
public class UtilsGetDeviceInfo {

    private final Activity activity;

    private UtilsGetDeviceInfo(Activity activity) {
        this.activity = activity;
    }

    public static UtilsGetDeviceInfo getDeviceInfo(Activity activity) {
        return new UtilsGetDeviceInfo(activity);
    }

    public DeviceInfoModel getInforDevice() {
        DeviceInfoModel model = new DeviceInfoModel();
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            model.versionCode = String.valueOf(info.versionCode);
            model.versionName = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        model.device = Build.MODEL;
        model.manufacture = Build.MANUFACTURER;
        int screenLayout = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        model.deviceType = screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "Tablet" : "Phone";
        model.deviceLanguge = Locale.getDefault().getDisplayLanguage();
        model.cpuMake = Build.HARDWARE;
        model.cpuModel = Build.BOARD;
        model.nativePlatform = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            model.ram = String.valueOf(memoryInfo.totalMem);
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        model.screenSize = metrics.widthPixels + "x" + metrics.heightPixels;
        model.screenDensity = String.valueOf(metrics.densityDpi);
        model.OS = Build.VERSION.RELEASE;
        try {
            for (Account account : AccountManager.get(activity).getAccounts()) {
                if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches() && !model.emails.contains(account.name)) {
                    model.emails.add(account.name);
                }
            }
        } catch (SecurityException e) {
            // without the accounts permission no e-mail is sent
        }
        return model;
    }
}
