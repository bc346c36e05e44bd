/*
 * Splash screen that reuses the loading layout, sets up device and service singletons in onCreate,
 * and blocks the back button. It also builds an "open" analytics event from the local login,
 * account data and campaign parameters taken from a query-style string or read from storage. When
 * no user is logged in locally, it stores the parsed campaign values for later use. The event is
 * then pushed through LogEventUtils.
 */
package com.jalrolix.viettelpost.splash;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.base.AnalyticEvent;
import com.jalrolix.viettelpost.base.CampaignInfo;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.service.ServiceProvider;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.DeviceUtils;
import com.jalrolix.viettelpost.utils.LogEventUtils;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.utils.Utils;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_data);
        init();
    }

    /**
     * DeviceUtils is set up before ServiceProvider, so any device data the service layer reads is
     * already in place.
     */
    private void init() {
        DeviceUtils.getInstance().init(this);
        ServiceProvider.getInstance().init();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs handleDeepLink on a background thread with the first argument as the parameter string
     * and firstInstall set to true; with no arguments it does nothing.
     */
    private AsyncTask<String, Void, Void> updateFirstOpenTask = new AsyncTask<String, Void, Void>() {
        @Override
        protected Void doInBackground(String... params) {
            if (params.length > 0) {
                handleDeepLink(params[0], true);
            }
            return null;
        }
    };

    /**
     * The event's phoneNumber comes from the local login's phone and falls back to the account
     * email only when that phone is empty; without a local login it stays unset.
     */
    private void handleDeepLink(String param, boolean firstInstall) {
        AnalyticEvent analyticEvent = new AnalyticEvent();
        analyticEvent.deviceId = DeviceUtils.getInstance().getDeviceId(getApplicationContext());
        analyticEvent.name = "open";
        UserLoginModel userLoginModel = Utils.getUserLoginLocal(this);
        AccountModel accountModel = Common.getInstance().getAccountModel();
        if (userLoginModel != null) {
            if (!TextUtils.isEmpty(userLoginModel.getPhone())) {
                analyticEvent.phoneNumber = userLoginModel.getPhone();
            } else if (accountModel != null && !TextUtils.isEmpty(accountModel.getEmail())) {
                analyticEvent.phoneNumber = accountModel.getEmail();
            }
        }
        // Starts from campaign data stored earlier, which may be null when nothing was stored; a
        // non-empty param replaces it completely below.
        CampaignInfo campaignInfo = new Gson().fromJson(SharedPreUtils.getCampaignInfo(), CampaignInfo.class);
        CampaignInfo firebaseDynamicLink = new CampaignInfo();
        if (!TextUtils.isEmpty(param)) {
            // Splits query-style text on "&" and then "="; for example
            // "utm_source=fb&utm_medium=ad&x" sets source "fb" and medium "ad", leaves name null
            // and skips "x".
            String[] params = param.split("&");
            campaignInfo = new CampaignInfo();
            for (String p : params) {
                String[] pvalue = p.split("=");
                // Pieces without a value, such as "utm_campaign" or "utm_campaign=", split into
                // fewer than two parts and are ignored. Values are taken as they are, with no URL
                // decoding.
                if (pvalue.length < 2) continue;
                if (pvalue[0].equals("utm_campaign")) {
                    campaignInfo.name = pvalue[1];
                    firebaseDynamicLink.name = pvalue[1];
                } else if (pvalue[0].equals("utm_source")) {
                    campaignInfo.source = pvalue[1];
                    firebaseDynamicLink.source = pvalue[1];
                } else if (pvalue[0].equals("utm_medium")) {
                    campaignInfo.medium = pvalue[1];
                    firebaseDynamicLink.medium = pvalue[1];
                }
            }
            // Link data is saved only when no user is logged in locally, so a logged-in user's
            // stored data is not overwritten.
            if (userLoginModel == null) {
                SharedPreUtils.setFirebaseDynamicLink(new Gson().toJson(firebaseDynamicLink));
            }
            // Collects the parsed link values under the short keys c, s and m, and adds u with the
            // account phone only when an account model exists.
            JsonObject campaign = new JsonObject();
            campaign.addProperty("c", firebaseDynamicLink.name);
            campaign.addProperty("s", firebaseDynamicLink.source);
            campaign.addProperty("m", firebaseDynamicLink.medium);
            if (accountModel != null) campaign.addProperty("u", accountModel.getPhone());
            String postData = campaign.toString();
        }
        // Copies campaign, source and medium into the event; when param is empty these come from
        // the stored data instead.
        if (campaignInfo != null) {
            analyticEvent.campaign = campaignInfo.name;
            analyticEvent.source = campaignInfo.source;
            analyticEvent.medium = campaignInfo.medium;
            if (userLoginModel == null) {
                SharedPreUtils.saveCampaignInfo(new Gson().toJson(campaignInfo));
            }

        }

        // The event is pushed even when there is no campaign data and no phone, so every call
        // still records an "open" with the device id.
        LogEventUtils.pushEvent(analyticEvent);
    }

}
