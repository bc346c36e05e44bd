/*
 * Answers JavaScript requests for the signed-in user's data and session through React Native
 * promises, and carries logout and a public key from JavaScript into native state. getUserInfo
 * merges the account model and the login model kept by Common into one map. getUserToken
 * serializes the login model whole. Both resolve with null instead of rejecting when the model
 * they need is missing.
 */
package com.jalrolix.viettelpost.RNActivity.NativeModules;

import com.facebook.internal.BundleJSONConverter;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VTPInfo extends ReactContextBaseJavaModule {
    public VTPInfo(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "VTPInfo";
    }

    @ReactMethod
    public void LogOut_RN(String p){
        // Clears the stored user through Common before MyApplication.logoutRN runs its own logout
        // steps.
        Common.deleteUserModel();
        MyApplication.logoutRN();
    }
    @ReactMethod
    public void getUserInfo(Promise p) throws JSONException {
        // A null promise means there is nowhere to deliver the result, so nothing is read.
        if (p != null) {
            AccountModel userInfo = Common.getUserInfo();
            UserLoginModel userLoginModel = Common.getUserLoginModel();
            // Both models are required here, unlike the onGotUserInfo broadcast, which tolerates a
            // missing login model; with either missing the promise resolves null.
            if(userLoginModel != null && userInfo != null){
                // The keys match the onGotUserInfo payload built in
                // NativeModuleBroadcastUserInfoToJavaScript except that checkClientNew is absent,
                // so JavaScript code reading both must not rely on that key here.
                final Map<String, Object> params = new HashMap<String, Object>() {{
                    put("sex", userInfo.getSex());
                    put("DISPLAYNAME", userInfo.getDisplayName());
                    put("tokenKey", userLoginModel.getTokenKey());
                    put("CUS_ID", userLoginModel.getUserId());
                    put("firstName", userInfo.getFirstName());
                    put("lastName", userInfo.getLastName());
                    put("email", userLoginModel.getEmail());
                    put("serviceDeliveryType", userInfo.getServiceDeliveryType());
                    put("isSpecialPriceUser", userInfo.getIsSpecialPriceUser());
                    put("password", "");
                    put("phone", userLoginModel.getPhone());
                    put("partner", userLoginModel.getPartner());
                    put("introduction", userInfo.getIntroduction());
                    put("districtId", userInfo.getDistrictId());
                    put("wardsId", userInfo.getWardsId());
                    put("address", userInfo.getAddress());
                    put("source", "");
                    put("username", userLoginModel.getUserName());
                    put("role", userLoginModel.getRole());
                    put("fromsource", "");
                    put("currentAddress", "");
                    put("source", "");
                    put("bankBranch", userInfo.getBankBranch());
                    put("bankAccNum", userInfo.getAccountNo());
                    put("bankUserName", "");
                    put("bankId", userInfo.getListBankId());
                    put("loginType", "");
                    put("usePin", "");
                    put("AVATAR", userInfo.getAvatar());
                    put("tokenSSO", userLoginModel.getSsoToken());
                    put("EMAIL_VALIDATED",userInfo.getEmailValidated());
                    put("PHONE_VALIDATED",userInfo.getPhoneValidated());
                }};
                JSONObject jsonObject = new JSONObject(params);
                p.resolve(Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject)));
            }else{
                p.resolve(null);
            }
        }
    }
    @ReactMethod
    public void setPubkeyFromJs(String pubkey){
        // Stored on the Common singleton, so later native reads see the last key sent from
        // JavaScript.
        Common.getInstance().setPubkeyData(pubkey);
    }
    @ReactMethod
    public void getUserToken(Promise p) throws JSONException {
        if (p != null) {
            UserLoginModel userLoginModel = Common.getUserLoginModel();
            if(userLoginModel != null){
                // Unlike getUserInfo, every field of the login model goes through Gson, so the
                // JSON key names follow the model's Gson field names.
                String json = new Gson().toJson(userLoginModel);
                JSONObject jsonObject = new JSONObject(json);
                p.resolve(Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject)));
            }else{
                p.resolve(null);
            }
        }
    }
}
