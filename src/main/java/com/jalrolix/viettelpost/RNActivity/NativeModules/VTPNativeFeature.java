/*
 * Bridges React Native JavaScript to native Android features. Each @ReactMethod opens a native
 * screen, writes login and account state into the shared Common models and preferences, or answers
 * through a Promise or Callback. Some flows span several calls. GetContacts and
 * RequestNotificationPermission park a promise in a field and ask for a runtime permission, then
 * finish in onRequestPermissionsResult or, for contacts, in the activity-result listener and
 * handlePickedContact. listenSmsRetrieve registers a consent receiver whose intent comes back as
 * an activity result, and a six-digit code from it reaches JavaScript as an OTP_RETRIEVE event
 * through the static sendEvent. Login exchange runs exchangeVTPToken, then updateUserLoginModelSAP
 * and loadAccountInfo, which spreads the account to storage, an Rx subject and a JavaScript
 * broadcast.
 */
package com.jalrolix.viettelpost.RNActivity.NativeModules;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.internal.BundleJSONConverter;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.facebook.react.modules.storage.AsyncLocalStorageUtil;
import com.facebook.react.modules.storage.ReactDatabaseSupplier;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.reactnativenavigation.utils.StringUtils;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.RNActivity.HistoryVTP.SuperMainActivity;
import com.jalrolix.viettelpost.RNActivity.Models.UserInfo;
import com.jalrolix.viettelpost.RNActivity.ReactNativeActivity;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.model.AccountRNModel;
import com.jalrolix.viettelpost.account.view.PersionalInfoActivity;
import com.jalrolix.viettelpost.updateaccount.view.MainUpdateActivity;
import com.jalrolix.viettelpost.activity.WebViewActivity;
import com.jalrolix.viettelpost.category.model.RatingExperience;
import com.jalrolix.viettelpost.data.loginsso.request.LoginSSORequest;
import com.jalrolix.viettelpost.data.loginsso.response.LoginSSOResponse;
import com.jalrolix.viettelpost.data.repository.AddressRepository;
import com.jalrolix.viettelpost.data.repository.LoginSSORepository;
import com.jalrolix.viettelpost.data.repository.OnResponseListener;
import com.jalrolix.viettelpost.data.repository.UtilsServerRepository;
import com.jalrolix.viettelpost.faq.model.FaqModel;
import com.jalrolix.viettelpost.faq.model.FaqProvider;
import com.jalrolix.viettelpost.faq.view.FaqActivity;
import com.jalrolix.viettelpost.faq.view.FaqDetailActivity;
import com.jalrolix.viettelpost.faq.view.GuideActivity;
import com.jalrolix.viettelpost.feedback.view.FeedbackActivity;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.order.view.ui.ScanCodeActivity;
import com.jalrolix.viettelpost.partner.view.SyncContactsCustomerActivity;
import com.jalrolix.viettelpost.postoffice.view.MapBoxActivity;
import com.jalrolix.viettelpost.postoffice.view.PostofficeActivity;
import com.jalrolix.viettelpost.service.ServiceUtil;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.Config;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.utils.Utils;
import com.jalrolix.viettelpost.v2.loginsso.LoginSSOActivity;
import com.jalrolix.viettelpost.v2.ui.mainui.category.RxBusAccountInfo;
import com.jalrolix.viettelpost.v2.ui.mainui.category.introduceservice.IntroduceServiceActivity;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.DeviceTrackingResponse;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.DevicesListActivity;
import com.jalrolix.viettelpost.v2.ui.mainui.service.MyFirebaseMessagingService;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;
import com.jalrolix.viettelpost.v3.broadcast.SmsBroadcastReceiverListener;
import com.jalrolix.viettelpost.v3.broadcast.SmsRetrieveBroadcastReceiver;
import com.jalrolix.viettelpost.v3.ssosdk.util.LibraryClient;
import com.jalrolix.viettelpost.v3.ssosdk.util.constants.BioRegisterStatus;
import com.garlaro.printer.Print.ContentPrinter;
import com.garlaro.printer.Print.PrintModelJS;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered for both lifecycle and permission callbacks, so the one instance receives
 * onHostDestroy and the results of the permission requests it starts with itself as listener.
 */
public class VTPNativeFeature extends ReactContextBaseJavaModule implements LifecycleEventListener, PermissionListener {

    /**
     * Request codes tie each result back to the flow that started it. 111 and 333 return through
     * the activity listener's onActivityResult, while 222 and 100 return through
     * onRequestPermissionsResult.
     */
    private static final int CONTACT_PICKER_REQUEST = 111;
    private static final int CONTACT_REQUEST_PERMISSION = 222;
    private static final int SMS_RETRIEVE_REQUEST = 333;
    private static final int NOTIFICATION_PERMISSION = 100;
    /**
     * Static so the static sendEvent can reach the JavaScript emitter. It is set by the
     * constructor, so events can only be sent once this module has been built, and a newer
     * instance replaces the context for all callers.
     */
    private static ReactApplicationContext reactContext;

    private SmsRetrieveBroadcastReceiver smsRetrieveBroadcastReceiver;
    /**
     * At most one pending promise of each kind is held. A new GetContacts or
     * RequestNotificationPermission call overwrites the previous one without settling it.
     */
    private Promise mPickerPromise, mNotificationPromise;

    public VTPNativeFeature(ReactApplicationContext react) {
        super(react);
        reactContext = react;
        // Java runs field initializers after super() and before the rest of the constructor body,
        // so mActivityEventListener is already built when it is registered here.
        reactContext.addActivityEventListener(mActivityEventListener);
        react.addLifecycleEventListener(this);
    }

    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
            // The null check keeps results that arrive after the picker promise was settled or
            // cleared from being handled a second time.
            if (requestCode == CONTACT_PICKER_REQUEST && mPickerPromise != null) {
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // handlePickedContact settles and clears the promise itself, possibly later,
                    // after the user chooses from a dialog. That is why only the cancel branch
                    // clears it here.
                    handlePickedContact(activity, intent);
                } else {
                    mPickerPromise.reject("E_PICKER_CANCELLED", "Contact picker was cancelled");
                    mPickerPromise = null;
                }
            }

            // This branch receives the result of the SMS user-consent screen launched by the
            // receiver set up in listenSmsRetrieve. Any result code other than RESULT_OK is
            // ignored.
            if (requestCode == SMS_RETRIEVE_REQUEST) {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (intent != null) {
                            String message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                            // The empty first alternative means any run of six consecutive digits
                            // matches, and find() takes the first one. For a message "Ma xac thuc
                            // 482913 het han sau 5 phut", group(0) is "482913". A message with no
                            // six-digit run sends no event.
                            Pattern pattern = Pattern.compile("(|^)\\d{6}");
                            Matcher matcher = pattern.matcher(message);
                            if (matcher.find()) {
                                String otp = matcher.group(0);

                                WritableMap params = Arguments.createMap();
                                params.putString("otp_retrieve", otp);

                                // JavaScript receives the code under the key otp_retrieve of the
                                // OTP_RETRIEVE event payload.
                                sendEvent("OTP_RETRIEVE", params);
                            }
                        }
                        break;
                }
            }
        }
    };

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A length mismatch is treated as an incomplete answer. It returns false at once and
        // leaves both pending promises and the picker untouched.
        if (grantResults.length != permissions.length) {
            return false;
        }

        // Granted only when every requested permission came back PERMISSION_GRANTED. Each request
        // here asks for a single permission, so this reduces to that one result.
        boolean granted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        if (granted && requestCode == CONTACT_REQUEST_PERMISSION) {
            // Permission granted for contacts goes straight on to the picker. The promise stays in
            // mPickerPromise so the later activity result can resolve it.
            showContactScreen();
        }

        if (granted && requestCode == NOTIFICATION_PERMISSION) {
            // The notification promise resolves with a boolean rather than rejecting. JavaScript
            // gets true or false for the user's answer.
            mNotificationPromise.resolve(true);
        }

        if (!granted && requestCode == NOTIFICATION_PERMISSION) {
            mNotificationPromise.resolve(false);
        }

        if (!granted && requestCode == CONTACT_REQUEST_PERMISSION && mPickerPromise != null) {
            mPickerPromise.reject("E_PERMISSION_DENIED", "Contacts permission was denied");
        }

        // The picker promise is still needed when the contact screen was just opened
        if (!granted || requestCode != CONTACT_REQUEST_PERMISSION) {
            mPickerPromise = null;
        }
        // Cleared unconditionally, because a notification request is complete once any permission
        // result has been delivered.
        mNotificationPromise = null;
        // Returning true tells the permission-aware activity that this listener is finished with
        // the request.
        return true;
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name in NativeModules.
        return "VTPNativeFeature";
    }

    @Override
    public void onHostResume() {

    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostDestroy() {
        // The field holds the receiver of the latest listenSmsRetrieve call (earlier ones are
        // unregistered there). Nothing happens if that method was never called.
        if (smsRetrieveBroadcastReceiver != null) {
            // Unregistering on host destroy keeps the application context from holding a receiver
            // whose module is gone.
            getReactApplicationContext().unregisterReceiver(smsRetrieveBroadcastReceiver);
            smsRetrieveBroadcastReceiver = null;
        }
    }

    @ReactMethod
    public void exitApp() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // finishAffinity closes this task's activities, and System.exit(0) then ends the
            // process itself. Nothing runs after it.
            activity.finishAffinity();
            System.exit(0);
        }
    }

    @ReactMethod
    public void NavigateToOrderHistory(String filterFlag) {
    }

    @ReactMethod
    public void NavigateToOrderByExcelFileRN() throws JSONException {

    }

    @ReactMethod
    public void OpenNotificationScreenRN() throws JSONException {
        // Several entry points open SuperMainActivity and differ only in the RN_TYPE_FRAG extra.
        // This module uses the values 1, 3, 4, 5 and 6.
        Intent mIntent = new Intent(getReactApplicationContext(), SuperMainActivity.class);
        mIntent.putExtra("RN_TYPE_FRAG", 4);
        getCurrentActivity().startActivity(mIntent);
    }

    @ReactMethod
    public void GetDefaultInventory(Callback callback) {
        // The result goes back as one JSON string built by Gson, so JavaScript must parse it. The
        // same holds for GetAllInventory.
        callback.invoke(new Gson().toJson(Utils.getDefaultInventory(getCurrentActivity())));
    }

    @ReactMethod
    public void GetAllInventory(Callback callback) {
        callback.invoke(new Gson().toJson(Utils.getDataBaseAllInventory(getCurrentActivity())));
    }

    @ReactMethod
    public void SyncContactsRN() throws JSONException {
        Activity activity = getCurrentActivity();
        Intent mIntent = new Intent(activity, SyncContactsCustomerActivity.class);
        activity.startActivity(mIntent);
    }

    @ReactMethod
    public void NavigateToVoucherOrderRN() throws JSONException {

    }

    @ReactMethod
    public void NavigateToFinancialManagementRN() throws JSONException {

    }

    @ReactMethod
    public void NavigateToCommissionManagementRN() throws JSONException {

    }

    @ReactMethod
    public void CallToPhoneRN(String phone) throws JSONException {

    }

    @ReactMethod
    public void CallNativePrinter(String value) {
        PrintModelJS printModelJS = new PrintModelJS();
        printModelJS.setSvgContent(value);
        // Nothing is printed here. The SVG content is wrapped in a PrintModelJS and published on
        // the RxBusAccountInfo subject for whatever observes it.
        RxBusAccountInfo.getSubject().onNext(printModelJS);
    }

    @ReactMethod
    public void PrintOrder(String value) {
        // The JSON string is mapped onto ContentPrinter by field name and then published on the
        // same subject as CallNativePrinter.
        ContentPrinter printModelJS = new Gson().fromJson(value, ContentPrinter.class);
        RxBusAccountInfo.getSubject().onNext(printModelJS);
    }

    @ReactMethod
    public void UpdateToken(String response) {
        // An empty or null string leaves both stored models unchanged.
        if (TextUtils.isEmpty(response)) return;
        AccountModel model = Common.getUserInfo();
        UserLoginModel userInfo = Common.getUserLoginModel();
        try {
            // Both tokenVTP and idToken must be present. A missing key throws JSONException before
            // the two Common setters run, and the exception is only printed.
            JSONObject jsonObject = new JSONObject(response);
            model.setTokenKey(jsonObject.getString("tokenVTP"));
            model.setSsoToken(jsonObject.getString("idToken"));

            userInfo.setTokenKey(jsonObject.getString("tokenVTP"));
            userInfo.setSsoToken(jsonObject.getString("idToken"));
            Common.setUserLoginModel(userInfo);
            Common.setAccountModel(model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return;
    }

    @ReactMethod
    public void StartPrintViaPost(String content) {
        Activity activity = getCurrentActivity();
        Intent mIntent = new Intent(activity, ScanCodeActivity.class);
        // Request code 14 matches none of the codes handled by this module's activity listener, so
        // any result is left to the activity that started the scan screen.
        mIntent.putExtra("SCAN_CODE_FLAG", 7);
        mIntent.putExtra("CONTENT_PRINT", content);
        activity.startActivityForResult(mIntent, 14);
    }

    @ReactMethod
    public void NavigateToLoginRN() {
    }

    /**
     * Expects JSON holding an ssoToken object with access_token and id_token, plus the updateUser
     * and encryptToken fields that updateUserLoginModelSAP reads later. A missing ssoToken field
     * throws here, before any request is sent.
     */
    private void exchangeVTPToken(String response) throws JSONException {
        final JSONObject obj = new JSONObject(response);
        LoginSSORequest request = new LoginSSORequest();
        request.setKey(getReactApplicationContext().getString(R.string.sap_login_sso_key));
        request.setSource(1);
        request.setTokenSSO(obj.getJSONObject("ssoToken").getString("access_token"));
        request.setTokenIdSSO(obj.getJSONObject("ssoToken").getString("id_token"));
        request.setType("VTP");
        // The exchange is asynchronous. Its callbacks run after UpdateUserFromRN has returned, and
        // a failure is ignored.
        LoginSSORepository.getInstance().getUserInfoSSO(request, new OnResponseListener<LoginSSOResponse>() {
            @Override
            public void onSuccess(LoginSSOResponse response) {
                Activity currentActivity = getCurrentActivity();
                // A finishing activity aborts the update. A null activity does not, so the session
                // is still stored when no screen is in front.
                if (currentActivity != null && currentActivity.isFinishing()) return;
                if (response.getDataSSOLogin() != null) {
                    try {
                        // A parse failure in the updateUser block is only printed. loadAccountInfo
                        // still runs and works with whatever login model is stored.
                        updateUserLoginModelSAP(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    loadAccountInfo();
                }
            }

            @Override
            public void onFailure(String msgError) {
            }
        });
    }

    /**
     * Returns at once when UtilsV2.checkLogin reports no session. Otherwise it fetches the account
     * with the stored token key and SSO token.
     */
    public void loadAccountInfo() {
        if (!UtilsV2.checkLogin()) {
            return;
        }
        UserLoginModel vtp = Common.getUserLoginModel();
        UtilsServerRepository.getInstance().getAccountInfoEnqueue(vtp.getTokenKey(), vtp.getSsoToken(), new OnResponseListener<AccountModel>() {
            @Override
            public void onSuccess(AccountModel accountModel) {
                // The CheckClientNew value read from the login model before the request is copied
                // onto the fetched account, so it survives when the login model is rebuilt from
                // that account on the next line.
                accountModel.setCheckClientNew(vtp.getCheckClientNew());
                Common.setUserLoginModel(new UserLoginModel(accountModel));
                String strAccountInfo = new Gson().toJson(accountModel);

                Utils.saveAccountInfo(getReactApplicationContext(), strAccountInfo);
                actionAccountInfo(accountModel);
                // Registers the notification token again once the new session is in place.
                ServiceUtil.registerNotifyToke(null);
            }

            @Override
            public void onFailure(String msgError) {
            }
        });
    }

    private void actionAccountInfo(AccountModel mAccountModel) {
        try {
            // The last phone is stored under a key built from KEY_LAST_PHONE followed by the
            // customer id. For cusId 42 the key is that prefix with "42" appended, so each
            // customer keeps its own entry.
            SharedPreUtils.saveString(getReactApplicationContext(), SharedPreUtils.KEY_LAST_PHONE + mAccountModel.getCusId(), mAccountModel.getPhone());
            Common.getInstance();
            Common.setAccountModel(mAccountModel);
            // Publishes the account on the Rx subject and then notifies JavaScript. Any exception
            // in this chain is logged under the ReactNativeActivity tag and stops the remaining
            // steps.
            RxBusAccountInfo.getSubject().onNext(mAccountModel);
            NativeModuleBroadcastUserInfoToJavaScript.doSendEventUpdateInfo();
        } catch (Exception e) {
            Log.d(ReactNativeActivity.class.getSimpleName(), "actionAccountInfo: " + e.getMessage());
        }
    }

    @ReactMethod
    public void UpdateUserFromRN(String response) throws JSONException {
        try {
            // Only errors raised before the network call, such as malformed JSON, reach this
            // handler and show a toast. Errors from the response arrive later in the callbacks.
            exchangeVTPToken(response);
        } catch (Exception e) {
            Toast.makeText(getReactApplicationContext(), "ERROR: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void updateUserLoginModelSAP(JSONObject object) throws JSONException {
        // A fresh model replaces the stored one, so any field not set below is left at its
        // default. Every getter throws on a missing key, which leaves the previous model in place.
        UserLoginModel vtp = new UserLoginModel();
        vtp.setPartner(object.getJSONObject("updateUser").getInt("Partner"));
        vtp.setUserName(object.getJSONObject("updateUser").getString("UserName"));
        vtp.setSsoEnctyptKey(object.getString("encryptToken"));
        vtp.setUserId(object.getJSONObject("updateUser").getString("UserId"));
        vtp.setRole(object.getJSONObject("updateUser").getInt("Role"));
        vtp.setFromSource(object.getJSONObject("updateUser").getString("FromSource"));
        vtp.setTokenKey(object.getJSONObject("updateUser").getString("TokenKey"));
        vtp.setPhone(object.getJSONObject("updateUser").getString("Phone"));
        vtp.setEmail(object.getJSONObject("updateUser").getString("Email"));
        // ssoId is taken from the id_token and ssoToken from the access_token of the same ssoToken
        // object.
        vtp.setSsoId(object.getJSONObject("ssoToken").getString("id_token"));
        vtp.setCheckClientNew(object.getJSONObject("updateUser").getString("CheckClientNew"));
        vtp.setSsoToken(object.getJSONObject("ssoToken").getString("access_token"));
        vtp.setCreatedDate(object.getJSONObject("updateUser").getString("CreatedDate"));
        Common.setUserLoginModel(vtp);
        // The access token is also kept in preferences under "SSO_TOKEN_ACCESS_V2" followed by the
        // user id, so each user has a separate entry.
        SharedPreUtils.saveString(getReactApplicationContext(), "SSO_TOKEN_ACCESS_V2" + object.getJSONObject("updateUser").getString("UserId"), object.getJSONObject("ssoToken").getString("access_token"));
    }

    @ReactMethod
    public void ChangeAccountRn() {

    }

    @ReactMethod
    public void openUpdateInfoNewUserRN() {
        Activity activity = getCurrentActivity();
        activity.startActivity(new Intent(activity, MainUpdateActivity.class));
    }

    @ReactMethod
    public void DanhGiaCLDVRN() throws JSONException {

    }

    @ReactMethod
    public void StartOrderWithoutLoginRN() {

    }

    @ReactMethod
    public void NavigateToNationalOrdersRN() throws JSONException {

    }

    @ReactMethod
    public void StartViettelPlusRN() {

    }

    @ReactMethod
    public void StartSMSBrandRN() {

    }

    @ReactMethod
    public void InAppReview() {

    }

    @ReactMethod
    public void CheckBluetoothStatus(Promise promise) {
        try {
            // BluetoothAdapter.getDefaultAdapter() returns null on a device without Bluetooth. The
            // resulting exception is caught and reported as false, so the promise always resolves
            // with a boolean.
            if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                promise.resolve(true);
            } else {
                promise.resolve(false);
            }
        } catch (Exception ex) {
            promise.resolve(false);
        }

    }

    @ReactMethod
    public void getUUID(Promise promise) {
        // Resolves with the device id of the first stored tracking row. When the table does not
        // exist, the promise rejects with an empty code.
        if (AddressRepository.isDeviceTrackingTableExisted()) {
            List<DeviceTrackingResponse> listDevicetracking = AddressRepository.getAllDeviceTracking();
            promise.resolve(listDevicetracking.get(0).getDeviceId());
            return;
        }
        promise.reject("", "Not exited");
    }

    @ReactMethod
    public void FetchRegion(Promise promise) {
        // The region is fixed and does not depend on the device.
        promise.resolve("VN");
    }

    @ReactMethod
    public void NavigateToMapRNDraw(String values){
        JSONObject json = null;
        try {
            json = new JSONObject(values);
            // lat and lng arrive as strings inside the JSON, for example
            // {"lat":"21.02","lng":"105.85"}, and are parsed to doubles. Any failure, including a
            // missing key, is swallowed and no screen opens.
            Double latInven = Double.parseDouble(json.getString("lat"));
            Double lngInven = Double.parseDouble(json.getString("lng"));
            LatLng locathion = getDeviceLocation();

            Activity activity = getCurrentActivity();
            Intent mIntent = new Intent(activity, PostofficeActivity.class);
            // The device position is passed as string extras, while the inventory position is
            // passed as double extras under latInven and lngInven. The receiving screen has to
            // read them with matching types.
            mIntent.putExtra("lat", String.valueOf(locathion.latitude));
            mIntent.putExtra("lng", String.valueOf(locathion.longitude));
            mIntent.putExtra("latInven", latInven);
            mIntent.putExtra("lngInven", lngInven);
            activity.startActivity(mIntent);
        }catch (Exception e){

        }
    }

    @ReactMethod
    public void UpdateAccountInfo(String accountInfo){
        try {
            // The raw JSON string is stored as given, without being parsed.
            Utils.saveAccountInfo(getReactApplicationContext(), accountInfo);
        } catch (Exception e){

        }
    }

    @ReactMethod
    public void UpdateNewTokenVTP(String tokenVTP){
        try {
            // Only the token key of the stored login model changes. UpdateUserToken below does the
            // same thing, and any exception, such as no stored model, is swallowed.
            UserLoginModel user = Common.getUserLoginModel();
            user.setTokenKey(tokenVTP);
            Common.setUserLoginModel(user);
        } catch (Exception e){

        }
    }

    @ReactMethod
    public void UpdateUserToken(String token){
        try {
            UserLoginModel user = Common.getUserLoginModel();
            user.setTokenKey(token);
            Common.setUserLoginModel(user);
        }catch (Exception e){

        }
    }

    private LatLng getDeviceLocation() {
        LocationManager mLocationManager;
        mLocationManager = (LocationManager) getCurrentActivity().getSystemService(Context.LOCATION_SERVICE);
        Location mLocation;
        // (0,0) is the fallback whenever permission is missing or no fix can be read.
        LatLng latLng = new LatLng(0,0);
        // Both fine and coarse location must be granted. If either is missing, the lookup is
        // skipped and (0,0) is returned.
        if (ActivityCompat.checkSelfPermission(getCurrentActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getCurrentActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                // Only the GPS provider's cached fix is read, and no new fix is requested. When
                // GPS has no cached fix, getLastKnownLocation returns null and the exception that
                // follows is logged, keeping (0,0).
                mLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                double lng = mLocation.getLongitude();
                double lat = mLocation.getLatitude();
                latLng = new LatLng(lat, lng);

            } catch (Exception e) {
                Log.e("Error", e.toString());
            }
        }
        return latLng;
    }

    @ReactMethod
    public void NavigateRegulations() {
        FaqModel faqModel = FaqProvider.getGoodsConvention();
        Intent newIntent = new Intent(getCurrentActivity(), FaqDetailActivity.class);
        Bundle mBundle = new Bundle();
        // The FAQ model travels as a Serializable under the key "faq", which the detail screen
        // reads back.
        mBundle.putSerializable("faq", faqModel);
        newIntent.putExtras(mBundle);
        getCurrentActivity().startActivity(newIntent);
    }

    @ReactMethod
    public void NavigateToFaq() {
        // NavigateToFaq and NavigateToQa both lead to the same FAQ screen.
        OpenQuestionAnswer();
    }

    @ReactMethod
    public void NavigateToQa() {
        OpenQuestionAnswer();
    }

    @ReactMethod
    public void BackgroundLinkHandlerSet(Boolean isSet) throws JSONException {
        Common.getInstance();
        Common.setBackgroundLinkHandlerSet(isSet);
    }

    @ReactMethod
    public void OnComponentDidmount() {
        // Publishes true on the shared subject so that observers learn the JavaScript component
        // has mounted.
        RxBusAccountInfo.getSubject().onNext(true);
    }

    @ReactMethod
    public void NavigateToRevenueReportRN() throws JSONException {
        Intent mIntent = new Intent(getReactApplicationContext(), SuperMainActivity.class);
        mIntent.putExtra("RN_TYPE_FRAG", 3);
        getCurrentActivity().startActivity(mIntent);
    }

    @ReactMethod
    public void StartQuickOrderCreation() throws Exception {
        // Only sets the creation mode on the Common singleton. No screen is opened here.
        Common.getInstance().setModeCreation(Common.MODE_CREATION.QUICK_CREATION);
    }

    @ReactMethod
    public void NavigateToMapRN() throws JSONException {
        Intent mIntent = new Intent(getReactApplicationContext(), MapBoxActivity.class);
        getCurrentActivity().startActivity(mIntent);
    }

    @ReactMethod
    public void CheckUpdateProfileRN(Promise result) throws JSONException {
        getCurrentActivity().runOnUiThread(() -> {
        });
    }

    @ReactMethod
    public void OpenSetting() {
        getCurrentActivity().startActivity(new Intent(getReactApplicationContext(), com.jalrolix.viettelpost.account.view.SettingEmployeeActivity.class));

    }

    @ReactMethod
    public void OpenPopupRequireLogin() {
    }

    @ReactMethod
    public void OpenAccountInfoVTP() {
        Activity activity = getCurrentActivity();
        activity.startActivity(new Intent(activity, PersionalInfoActivity.class));
    }

    @ReactMethod
    public void OpenCustomerSurvey() {

    }

    @ReactMethod
    public void OpenCSKHWithOrder(String orderID) throws Exception {

    }

    @ReactMethod
    public void OpenChatRN(String json) throws JSONException {
    }

    @ReactMethod
    public void OpenCSKH() {

    }

    @ReactMethod
    public void OpenRewardPoint() {

    }

    @ReactMethod
    public void OpenEstimateFee() {

    }

    @ReactMethod
    public void OpenVTPRadio() {

    }

    @ReactMethod
    public void StartNavigateToOrderManager() {
    }

    @ReactMethod
    public void StartNavigateToOrderInLand(String orderID) {
        Common.getInstance().setModeCreation(Common.MODE_CREATION.QUICK_CREATION);
    }

    @ReactMethod
    public void StartNavigateToPattern(String orderID) {
    }

    @ReactMethod
    public void StartWaitingApprovalOrders() {
        Common.isApprovalOrders = true;
        Intent mIntent = new Intent(getReactApplicationContext(), SuperMainActivity.class);
        mIntent.putExtra("RN_TYPE_FRAG", 1);
        getCurrentActivity().startActivity(mIntent);
    }

    @ReactMethod
    public void NavigateToWarehousesRN() throws JSONException {
        getCurrentActivity().startActivity(new Intent(getReactApplicationContext(), com.jalrolix.viettelpost.account.view.ListAddressActivity.class));

    }

    @ReactMethod
    public void StartHomeSearch() {
        Intent mIntent = new Intent(getReactApplicationContext(), SuperMainActivity.class);
        mIntent.putExtra("RN_TYPE_FRAG", 5);
        getCurrentActivity().startActivity(mIntent);
    }

    @ReactMethod
    public void CreateOrderByBookAddressRN(String address, int type) throws JSONException {

    }

    @ReactMethod
    public void LoginBiometric(String phone, Promise promise) {
        // Without a current activity the method returns at once and the biometric login is not
        // started.
        final Activity activity = getCurrentActivity();
        if (activity == null) {
            return;
        }
        try {
            // Request code 105 is passed to the SSO library for its biometric screen.
            LibraryClient.Companion.getInstance().loginBiometric(activity, phone, 105);
            if (activity instanceof ReactNativeActivity) {
                // The promise is kept in the static ReactNativeActivity.promise field only when
                // the current activity is of that type. On that path, nothing in this module
                // resolves it.
                ReactNativeActivity.promise = promise;
            }
        } catch (Exception ex) {
            // If the library throws, the promise resolves with an empty string rather than
            // rejecting.
            promise.resolve("");
        }
    }

    @ReactMethod
    public void DeleteBiometricCredential(String credential, String phone, Promise promise) {
        try {
            // The status string from the library's callback is returned as {status, type:
            // "TOUCH"}. The lambda returns null because the callback's Java-visible type requires
            // a return value.
            LibraryClient.Companion.getInstance().deleteCredential(getCurrentActivity(), credential, phone, stringStringMap -> {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString("status", stringStringMap);
                writableMap.putString("type", "TOUCH");
                promise.resolve(writableMap);
                return null;
            });
        } catch (Exception ex) {
            promise.resolve("");
        }
    }

    @ReactMethod
    public void BiometricStatus(String phone, Promise promise) {
        try {
            Map<String, String> map = LibraryClient.Companion.getInstance().checkBiometricAvailable(getCurrentActivity(), phone);
            // The library's string map is converted to JSONObject, then to Bundle, then to
            // WritableMap so that JavaScript gets a plain object. Any failure resolves with null.
            JSONObject jsonObject = new JSONObject(map);
            try {
                promise.resolve(Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject)));
            } catch (JSONException e) {
                e.printStackTrace();
                promise.resolve(null);
            }
        } catch (Exception ex) {
            promise.resolve(null);
        }
    }

    @ReactMethod
    public void StartBiometricProcess(String access_token, String refresh_token, Promise promise) {
        try {
            // The access token is passed to both of the library's last two token parameters, and
            // the refresh token to the first.
            LibraryClient.Companion.getInstance().launchWa(getCurrentActivity(), refresh_token, access_token, access_token, stringStringMap -> {
                JSONObject jsonObject = new JSONObject(stringStringMap);
                try {
                    promise.resolve(Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject)));
                } catch (JSONException e) {
                    e.printStackTrace();
                    promise.resolve(null);
                }
                return null;

            });
        } catch (Exception ex) {
            // When the library throws, JavaScript still gets a result object, {type: "TOUCH",
            // status: UNKNOWN}, built the same way as a library result.
            Map<String, String> map = new HashMap<>();
            map.put("type", "TOUCH");
            map.put("status", BioRegisterStatus.UNKNOWN.toString());

            JSONObject jsonObject = new JSONObject(map);
            try {
                promise.resolve(Arguments.fromBundle(BundleJSONConverter.convertToBundle(jsonObject)));
            } catch (JSONException e) {
                e.printStackTrace();
                promise.resolve(null);
            }
        }
    }

    @ReactMethod
    public void SaveAccountInfoFromRN(String accountInfo, String tokenSSO) {
        // The login model and the account model are both built from the same parsed UserInfo and
        // SSO token, so the two stay consistent.
        UserInfo mUserInfo = new Gson().fromJson(accountInfo, UserInfo.class);
        AccountModel mAccountModel = new AccountModel(mUserInfo, tokenSSO);
        UserLoginModel mUserLoginModel = new UserLoginModel(mUserInfo, tokenSSO);
        Common.setUserLoginModel(mUserLoginModel);
        Common.setAccountModel(mAccountModel);
    }

    @ReactMethod
    public void NavigateToWebLoginRN() {
        Activity activity = getCurrentActivity();
        Intent mIntent = new Intent(activity, LoginSSOActivity.class);
        activity.startActivityForResult(mIntent, CONTACT_PICKER_REQUEST);
    }

    @ReactMethod
    public void OpenIntroduceVTP() {
        // The introduction content is loaded from React Native's AsyncStorage key INTRODUCTION_KEY
        // only when Config has none. The value is cached in the static Config field, so later
        // calls skip the database read.
        if (StringUtils.isEmpty(Config.introduceService)) {
            Config.introduceService = AsyncLocalStorageUtil.getItemImpl(ReactDatabaseSupplier.getInstance(getReactApplicationContext()).get(), "INTRODUCTION_KEY");
        }
        Activity activity = getCurrentActivity();
        Intent mIntent = new Intent(activity, IntroduceServiceActivity.class);
        activity.startActivity(mIntent);
    }

    @ReactMethod
    public void OpenUserManual() {
        // Same lazy load as OpenIntroduceVTP, using FEATURED_KEY into Config.featured.
        if (Config.featured == null || TextUtils.isEmpty(Config.featured)) {
            Config.featured = AsyncLocalStorageUtil.getItemImpl(ReactDatabaseSupplier.getInstance(getReactApplicationContext()).get(), "FEATURED_KEY");
        }
        Activity activity = getCurrentActivity();
        Intent mIntent = new Intent(activity, GuideActivity.class);
        activity.startActivity(mIntent);
    }

    @ReactMethod
    public void OnNewTokenFirebase(String token) {
        // Forwards a token received from JavaScript to the same onNewToken handler the messaging
        // service uses.
        MyFirebaseMessagingService.getInstance(getCurrentActivity()).onNewToken(token);
    }

    @ReactMethod
    public void OpenTerm() {
        // The tracking event is recorded before the policy PDF opens in a web view.
        UtilsV2.addTracking("danh_muc_quy_dinh_vs_dieu_khoan", "");
        UtilsV2.setUpPDFWebView(getCurrentActivity().getString(R.string.save_policy_url), getCurrentActivity().getString(R.string.order_service_term_and_policy), getCurrentActivity());
    }

    @ReactMethod
    public void OpenQuestionAnswer() {
        Activity activity = getCurrentActivity();
        Intent mIntent = new Intent(activity, FaqActivity.class);
        activity.startActivity(mIntent);
    }

    @ReactMethod
    public void OpenFeedBack() {
        Activity activity = getCurrentActivity();
        Intent mIntent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(mIntent);
    }

    @ReactMethod
    public void ProcessNativeNotification(String json) {
        try {
            Map<String, String> data = null;
            // A TypeToken is needed because Gson cannot recover the erased Map<String, String>
            // type from a plain class.
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            data = new Gson().fromJson(json, type);
            // Gson returns null for empty input, in which case nothing is dispatched. A parse
            // failure or a failure in notiEvents is only logged.
            if (data != null)
                MyFirebaseMessagingService.getInstance(getCurrentActivity()).notiEvents(getCurrentActivity(), data);
        } catch (Exception e) {
            Log.d(VTPNativeFeature.class.getSimpleName(), "ProcessNativeNotification: " + e.getMessage());
        }
    }

    @ReactMethod
    public void OpenExperienceEveluation() {

        // Config.rating_experience holds JSON. When it is null, or its isShow flag is false, no
        // screen opens.
        RatingExperience ratingExperience = new Gson().fromJson(Config.rating_experience, RatingExperience.class);

        if (ratingExperience == null || !ratingExperience.isShow()) return;

        Activity activity = getCurrentActivity();
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("web_title", ratingExperience.getTitle());
        intent.putExtra("web_url", ratingExperience.getUrl());
        activity.startActivity(intent);
    }

    @ReactMethod
    public void OpenTrackingDevice() {
        // openLoginRN returns false only when there is an activity and no login. In that case the
        // device list is not opened.
        if (!openLoginRN(getCurrentActivity())) {
            return;
        }

        Activity activity = getCurrentActivity();
        Intent mIntent = new Intent(activity, DevicesListActivity.class);
        activity.startActivity(mIntent);
    }

    @ReactMethod
    public void StartScanQRCode() {
        Intent mIntent = new Intent(getReactApplicationContext(), SuperMainActivity.class);
        mIntent.putExtra("RN_TYPE_FRAG", 6);
        getCurrentActivity().startActivity(mIntent);
    }

    @ReactMethod
    public void ChangeAccountFromRn(String strAccountRn) {
        if (TextUtils.isEmpty(strAccountRn)) return;
        try {
            // The JSON is parsed into AccountRNModel. Its values overwrite fields of the stored
            // login model and build a new account model.
            AccountRNModel accountRNModel = new Gson().fromJson(strAccountRn, AccountRNModel.class);

            UserLoginModel userInfo = Common.getUserLoginModel();
            userInfo.setTokenKey(accountRNModel.getTokenKey());
            userInfo.setSsoToken(accountRNModel.getTokenSSO());
            userInfo.setPhone(accountRNModel.getPhone());
            userInfo.setEmail(accountRNModel.getEmail());
            userInfo.setRole(accountRNModel.getRole());
            userInfo.setUserId(String.valueOf(accountRNModel.getCusId()));
            userInfo.setUserName(accountRNModel.getDisplayname());
            userInfo.setPhone(accountRNModel.getPhone());
            Common.setUserLoginModel(userInfo);

            AccountModel accountInfo = new AccountModel();
            accountInfo.setAddress(accountRNModel.getAddress());
            // cusId is parsed with Integer.parseInt. Any exception here or later is swallowed, and
            // then no onSwitchAccount event is sent.
            accountInfo.setCusId(Integer.parseInt(accountRNModel.getCusId()));
            accountInfo.setFirstName(accountRNModel.getFirstName());
            accountInfo.setLastName(accountRNModel.getLastName());
            accountInfo.setEmail(accountRNModel.getEmail());
            accountInfo.setPhone(accountRNModel.getPhone());
            accountInfo.setDisplayName(accountRNModel.getDisplayname());
            accountInfo.setSex(accountRNModel.getSex());
            accountInfo.setPhoneValidated(accountRNModel.getPhoneValidated());
            accountInfo.setEmailValidated(accountRNModel.getEmailValidated());
            accountInfo.setTokenKey(accountRNModel.getTokenKey());
            accountInfo.setSsoToken(accountRNModel.getTokenSSO());
            Common.setAccountModel(accountInfo);

            // The raw JSON string is stored as the account info, not the rebuilt AccountModel.
            Utils.saveAccountInfo(getCurrentActivity(), strAccountRn);

            JSONObject json = new JSONObject(strAccountRn);
            // JavaScript receives the whole input JSON again as the payload of onSwitchAccount.
            WritableMap params = Arguments.fromBundle(BundleJSONConverter.convertToBundle(json));

            sendEvent("onSwitchAccount", params);
        } catch (Exception e) {

        }
    }


    public boolean openLoginRN(Activity activity) {
        // A null activity counts as passing, so the return is false only when a screen exists and
        // UtilsV2.checkLogin reports no session.
        if (activity != null && !UtilsV2.checkLogin()) {
            openDialogLoginFromRN(activity);
            return false;
        }
        return true;
    }


    public void openDialogLoginFromRN(Activity activity) {
        Log.d("activity start", activity.getLocalClassName());


    }

    /**
     * Emits through RCTDeviceEventEmitter on the static context. JavaScript listeners subscribe by
     * event name, such as OTP_RETRIEVE or onSwitchAccount.
     */
    public static void sendEvent(String eventName, WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }


    @ReactMethod
    public void listenSmsRetrieve(Promise promise) {
        // With a null sender, the user-consent request accepts a message from any sender. The
        // consent intent then arrives through the receiver registered below.
        SmsRetriever.getClient(getReactApplicationContext()).startSmsUserConsent(null);
        // The receiver of an earlier call goes, so one SMS opens one consent screen.
        if (smsRetrieveBroadcastReceiver != null) {
            getReactApplicationContext().unregisterReceiver(smsRetrieveBroadcastReceiver);
        }
        smsRetrieveBroadcastReceiver = new SmsRetrieveBroadcastReceiver();
        // On success the receiver hands over the consent intent. It is launched for
        // SMS_RETRIEVE_REQUEST, and onActivityResult pulls the code out of the result. A launch
        // failure is swallowed.
        smsRetrieveBroadcastReceiver.listenSms(new SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                Activity activity = getCurrentActivity();
                if (activity != null) {
                    try {
                        activity.startActivityForResult(intent, SMS_RETRIEVE_REQUEST);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Only a sender holding SEND_PERMISSION (Play services) is heard. From API 34 on, a receiver
        // for another app's broadcast must be registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getReactApplicationContext().registerReceiver(smsRetrieveBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            getReactApplicationContext().registerReceiver(smsRetrieveBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    @ReactMethod
    public void setSoftInputMode(int mode) {
        Activity mCurrentActivity = getCurrentActivity();
        if (mCurrentActivity == null)
            return;

        int softInput;
        // 0 selects adjust-resize, 1 selects adjust-nothing, and any other value, for example 2 or
        // -1, falls through to adjust-pan.
        if (mode == 0)
            softInput = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        else if (mode == 1)
            softInput = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        else
            softInput = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;

        // Window attributes are changed on the UI thread, because React methods run on a
        // background thread.
        UiThreadUtil.runOnUiThread(() -> mCurrentActivity.getWindow().setSoftInputMode(softInput));
    }

    @ReactMethod
    public void GetContacts(Promise promise) {
        // Without an activity the call returns before the promise is stored.
        if (getCurrentActivity() == null)
            return;

        // The promise is stored before the permission check, because both paths resolve it later:
        // through onRequestPermissionsResult and then the picker, or through the picker directly.
        mPickerPromise = promise;
        // The cast requires the host activity to implement PermissionAwareActivity, which React
        // Native's activity does. Any other host fails here with ClassCastException.
        PermissionAwareActivity currentActivity = (PermissionAwareActivity) getCurrentActivity();
        if (ContextCompat.checkSelfPermission(reactContext, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            currentActivity.requestPermissions(
                    new String[]{Manifest.permission.READ_CONTACTS},
                    CONTACT_REQUEST_PERMISSION,
                    this);
        } else {
            showContactScreen();
        }
    }

    @ReactMethod
    public void RequestNotificationPermission(Promise promise) {
        // Before API 33 notifications need no runtime permission, so the promise resolves true at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            promise.resolve(true);
            return;
        }

        if (getCurrentActivity() == null)
            return;

        PermissionAwareActivity currentActivity = (PermissionAwareActivity) getCurrentActivity();
        if (ContextCompat.checkSelfPermission(reactContext, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            currentActivity.requestPermissions(
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    NOTIFICATION_PERMISSION,
                    this);
            // Storing the promise after requestPermissions is enough, because the system answers
            // later in onRequestPermissionsResult.
            mNotificationPromise = promise;
        } else {
            promise.resolve(true);
        }

    }

    private void showContactScreen() {
        final Activity currentActivity = getCurrentActivity();
        // ACTION_PICK on the Contacts URI lets the user choose one contact. The chosen contact's
        // URI returns under CONTACT_PICKER_REQUEST.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Without an activity no picker opens, and the stored promise remains pending.
        if (currentActivity != null) {
            currentActivity.startActivityForResult(intent, CONTACT_PICKER_REQUEST);
        }
    }

    private void handlePickedContact(Activity currentActivity, Intent intent) {
        Uri uri = intent.getData();

        if (uri == null) {
            Toast.makeText(currentActivity, "Đã có lỗi xảy ra!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Queries the chosen contact's row to read its display name, id and phone flag.
        Cursor cursor = currentActivity.getContentResolver().query(uri, null, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            ArrayList<String> phoneArrays = new ArrayList<>();
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contact_id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            // HAS_PHONE_NUMBER is stored as the string "1" when the contact has at least one
            // number. Any other value shows a toast and stops without a result.
            if (hasPhone.equals("1")) {
                // Each phone row belonging to the contact is collected, so a contact with work and
                // mobile numbers yields two entries.
                Cursor numbers = currentActivity.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        "contact_id = ?",
                        new String[]{contact_id},
                        null
                );

                while (numbers != null && numbers.moveToNext()) {
                    String s = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneArrays.add(s);
                }
                if (numbers != null) {
                    numbers.close();
                }

            } else {
                Toast.makeText(currentActivity, "Liên hệ không có số điện thoại!", Toast.LENGTH_SHORT).show();
                cursor.close();
                return;
            }
            cursor.close();

            // With two or more numbers the user picks one from a dialog, and the tap resolves the
            // promise. With exactly one number it resolves at once with that number and the
            // contact name.
            if (phoneArrays.size() > 1) {
                CharSequence[] phones = phoneArrays.toArray(new CharSequence[0]);

                AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                builder.setTitle("Chọn số điện thoại")
                        .setItems(phones, (dialog, position) -> {
                            WritableMap map = new WritableNativeMap();
                            map.putString("phone", phoneArrays.get(position));
                            map.putString("name", name);
                            // The dialog callback reads the field only when the tap happens, so it
                            // resolves whichever promise is pending at that moment.
                            mPickerPromise.resolve(map);
                            mPickerPromise = null;
                            dialog.dismiss();
                        });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                WritableMap map = new WritableNativeMap();
                map.putString("phone", phoneArrays.get(0));
                map.putString("name", name);
                mPickerPromise.resolve(map);
                mPickerPromise = null;
            }

        } else if (cursor != null) {
            // A query that returned no row is closed without a result.
            cursor.close();
        }
    }
}
