package com.jalrolix.viettelpost.v2.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalrolix.viettelpost.activity.WebViewActivity;
import com.jalrolix.viettelpost.base.AnalyticEvent;
import com.jalrolix.viettelpost.data.model.ThemeBannerConfig;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.Config;
import com.jalrolix.viettelpost.utils.LogEventUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Helpers of the v2 screens: login state, tracking, calls, web pages and the configured theme.
 */
public class UtilsV2 {
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"};

    public static String converNulltoString(String value) {
        return value == null ? "" : value;
    }

    public static boolean checkLogin() {
        return Common.getUserLoginModel() != null;
    }

    /**
     * Sends one tracking event named after the screen or action; an empty name sends nothing.
     */
    public static void addTracking(String name, String value) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        AnalyticEvent event = new AnalyticEvent(name);
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (userLoginModel != null) {
            event.phoneNumber = userLoginModel.getPhone();
        }
        LogEventUtils.pushEvent(event);
    }

    /**
     * Calls the number at once when call is true and the permission is granted; otherwise opens
     * the dialer with the number filled in.
     */
    public static void actionCall(Activity activity, String phone, boolean call) {
        if (activity == null || TextUtils.isEmpty(phone)) {
            return;
        }
        boolean canCall = call && ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * The referral field is offered for Config.timeInviteO2O days after the account was created.
     */
    public static boolean getConfigTimeViewRef(UserLoginModel userLoginModel) {
        if (userLoginModel == null || TextUtils.isEmpty(userLoginModel.getCreatedDate()) || TextUtils.isEmpty(Config.timeInviteO2O)) {
            return false;
        }
        Date created = parseDate(userLoginModel.getCreatedDate());
        if (created == null) {
            return false;
        }
        try {
            long days = Long.parseLong(Config.timeInviteO2O.trim());
            return System.currentTimeMillis() - created.getTime() <= TimeUnit.DAYS.toMillis(days);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static Date parseDate(String value) {
        for (String format : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * The banner colours set in Config.themeBannerConfig, or null when none are set.
     */
    public static ThemeBannerConfig getThemeConfig() {
        if (TextUtils.isEmpty(Config.themeBannerConfig)) {
            return null;
        }
        try {
            return new Gson().fromJson(Config.themeBannerConfig, ThemeBannerConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setUpWebView(String url, String title, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        activity.startActivity(intent);
    }

    /**
     * A document is shown in the same in-app browser as a page.
     */
    public static void setUpPDFWebView(String url, String title, Activity activity) {
        setUpWebView(url, title, activity);
    }
}
