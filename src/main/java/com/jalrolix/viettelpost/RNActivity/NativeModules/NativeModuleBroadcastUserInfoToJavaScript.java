/*
 * Pushes native-side events to JavaScript through React Native's device event emitter. Every
 * static helper builds a WritableMap and goes through sendEvent. That method uses the context
 * stored by the constructor in a static field, so a module instance must exist before any helper
 * is called. User and account payloads are built with Gson or as a Map, turned into a JSONObject,
 * converted to a Bundle and then to a WritableMap. When the source model is null, the same event
 * is sent with null params.
 */
package com.jalrolix.viettelpost.RNActivity.NativeModules;

import android.util.Log;

import com.facebook.internal.BundleJSONConverter;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.postoffice.model.PostOffice;
import com.jalrolix.viettelpost.utils.Common;
import com.garlaro.printer.Print.printerservice.PrinterFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeModuleBroadcastUserInfoToJavaScript extends ReactContextBaseJavaModule {
    /**
     * Shared by all static helpers; each new instance overwrites it, so events go to the most
     * recently constructed React context.
     */
    public static ReactApplicationContext mcontext;
    public NativeModuleBroadcastUserInfoToJavaScript(ReactApplicationContext reactContext) {
        super(reactContext);
        mcontext = reactContext;
    }

    @Override
    public String getName() {
        return "NativeModuleBroadcastUserInfoToJavaScript";
    }

    /**
     * JavaScript receives onGotAppLinks with ref and type as strings.
     */
    public static void sendAppLinksEvent(String ref,String type) {
        WritableMap params = Arguments.createMap();
        params.putString("ref",ref);
        params.putString("type",type);
        sendEvent("onGotAppLinks", params);
    }

    public static void sendBuetoothDevices(List<PrinterFactory.PrinterDevice> list) throws JSONException {
        WritableMap params = Arguments.createMap();
        // The device list travels as one JSON string under the key orderNumber, so the JavaScript
        // side must parse it.
        String json = new Gson().toJson(list);
        params.putString("orderNumber", json);
        sendEvent("onBluDevices", params);
    }

    public static void sendExtraBuetoothDevices(List<PrinterFactory.PrinterDevice> list) throws JSONException {
        WritableMap params = Arguments.createMap();
        String json = new Gson().toJson(list);
        params.putString("blExtra", json);
        sendEvent("onExtraBluDevices", params);
    }

    public static void pingBluetoothStatus(boolean status) throws JSONException {
        WritableMap params = Arguments.createMap();
        // Gson turns the boolean into the text true or false, so JavaScript gets status as a
        // string, not a boolean.
        String json = new Gson().toJson(status);
        params.putString("status", json);
        sendEvent("onPingBluetoothStatus", params);
    }

    public static void scanBarcodeSuccess(String orderNumber) {
        WritableMap params = Arguments.createMap();
        params.putString("orderNumber", orderNumber);
        sendEvent("scanBarcodeSuccess", params);
    }

    /**
     * Any exception from serialization or emitting is logged at debug level and swallowed, so
     * callers never see a failure.
     */
    public static void onEventUpdateUserInfomation(){
        try {
            AccountModel accountModel = Common.getUserInfo();
            if (accountModel != null) {
                String json = new Gson().toJson(accountModel);
                JSONObject jsonObject = new JSONObject(json);
                sendEvent("onEditAccountInfo", Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject)));
            } else {
                sendEvent("onEditAccountInfo",null);
            }
        }catch (Exception e){
            Log.d(NativeModuleBroadcastUserInfoToJavaScript.class.getSimpleName(), "onEventUpdateUserInfomation: "+e.getMessage());
        }

    }

    /**
     * Keeps Common's cached account in step with what JavaScript is told. On success the model is
     * stored before onSwitchAccount is emitted. When no user exists, the null event goes out first
     * and the cache is cleared after. A JSONException from parsing escapes to the caller before
     * either happens.
     */
    public static void doSendEventSwitchAccount() throws JSONException {
        AccountModel accountModel = Common.getUserInfo();
        if(accountModel != null){
            String json = new Gson().toJson(accountModel);
            JSONObject jsonObject = new JSONObject(json);
            Common.getInstance().setAccountModel(accountModel);
            sendEvent("onSwitchAccount", Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject)));
        }
        else{
            sendEvent("onSwitchAccount",null);
            Common.getInstance().setAccountModel(null);
        }
    }

    /**
     * Builds the onGotUserInfo payload by hand from the account model plus the login model. When
     * only the login model is null, its keys such as tokenKey, phone and role are sent as empty
     * strings while account fields still appear. When the account model is null, the event carries
     * null.
     */
    public static void doSendEventUpdateInfo() throws JSONException {
        final AccountModel userInfo = Common.getUserInfo();
        final UserLoginModel userLoginModel = Common.getUserLoginModel();

        if(userInfo != null){
            // Double-brace initialisation makes an anonymous HashMap subclass; its initialiser
            // captures userInfo and userLoginModel, which is why both locals are final.
            final Map<String, Object> params = new HashMap<String, Object>() {{
                put("sex", userInfo.getSex());
                put("DISPLAYNAME", userInfo.getDisplayName());
                put("tokenKey", userLoginModel == null ? "" : userLoginModel.getTokenKey());
                put("CUS_ID", userLoginModel == null ? "" : userLoginModel.getUserId());
                put("firstName", userInfo.getFirstName());
                put("lastName", userInfo.getLastName());
                put("email", userLoginModel == null ? "" : userLoginModel.getEmail());
                put("serviceDeliveryType", userInfo.getServiceDeliveryType());
                put("isSpecialPriceUser", userInfo.getIsSpecialPriceUser());
                // Several keys, among them password, source and loginType, are always sent as
                // empty strings.
                put("password", "");
                put("phone", userLoginModel == null ? "" : userLoginModel.getPhone());
                put("partner", userLoginModel == null ? "" : userLoginModel.getPartner());
                put("introduction", userInfo.getIntroduction());
                put("districtId", userInfo.getDistrictId());
                put("wardsId", userInfo.getWardsId());
                put("address", userInfo.getAddress());
                put("source", "");
                put("username", userLoginModel == null ? "" : userLoginModel.getUserName());
                put("role", userLoginModel == null ? "" : userLoginModel.getRole());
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
                put("tokenSSO", userLoginModel == null ? "" : userLoginModel.getSsoToken());
                put("EMAIL_VALIDATED",userInfo.getEmailValidated());
                put("PHONE_VALIDATED",userInfo.getPhoneValidated());
                put("checkClientNew",userInfo.getCheckClientNew());
            }};
            JSONObject jsonObject = new JSONObject(params);
            sendEvent("onGotUserInfo", Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject)));
        }
        else{
            sendEvent("onGotUserInfo",null);
        }
    }

    /**
     * A JSONException is printed and dropped, so a post office that fails to convert produces no
     * onOrderFromMap event.
     */
    public static void makeOrderFromMapView(PostOffice item){
        try {
            String json = new Gson().toJson(item);
            JSONObject jsonObject = new JSONObject(json);
            sendEvent("onOrderFromMap", Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onLogoutRN() throws JSONException {
        sendEvent("onLogoutRN", null);
    }

    public static void expiredSession() throws JSONException {
        sendEvent("onSessionExpired",null);
    }

    /**
     * Emits on the JavaScript device event emitter; listeners subscribe by eventName, and null
     * params reach them as a null payload.
     */
    public static void sendEvent(String eventName, WritableMap params) {
        mcontext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }
}
