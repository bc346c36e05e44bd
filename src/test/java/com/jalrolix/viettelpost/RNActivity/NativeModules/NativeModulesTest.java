package com.jalrolix.viettelpost.RNActivity.NativeModules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.NativeModule;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.jalrolix.viettelpost.account.view.ListAddressActivity;
import com.jalrolix.viettelpost.netcore.NetcoreModule;
import com.jalrolix.viettelpost.utils.Common;
import com.reactnativenavigation.NavigationActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

import standin.backend.Backend;
import standin.contacts.PhoneContacts;
import standin.backend.DataArea;
import standin.reactnative.JsPromise;
import standin.reactnative.JsSide;
import standin.reactnative.ShadowArguments;
import standin.reactnative.ShadowNativeMap;
import standin.reactnative.ShadowReadableNativeMap;
import standin.reactnative.ShadowWritableNativeMap;

/** The modules of VTPPackage called as React Native's bridge calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowArguments.class, ShadowNativeMap.class, ShadowReadableNativeMap.class, ShadowWritableNativeMap.class})
public class NativeModulesTest {
    private final Map<String, NativeModule> modules = new HashMap<>();
    private JsSide js;
    private ReactApplicationContext context;
    private AppCompatActivity activity;
    private VTPNativeFeature feature;
    private VTPInfo info;

    @Before
    public void setUp() {
        Backend.start();
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        js = JsSide.install(context);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        context.onHostResume(activity);
        for (NativeModule module : new VTPPackage().createNativeModules(context)) modules.put(module.getName(), module);
        feature = (VTPNativeFeature) modules.get("VTPNativeFeature");
        info = (VTPInfo) modules.get("VTPInfo");
    }

    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String account(String token) {
        return "{\"UserId\":\"1001\",\"UserName\":\"user1\",\"Phone\":\"0900000001\",\"TokenKey\":\"" + token
                + "\",\"Email\":\"user1@example.com\",\"CreatedDate\":\"\",\"FromSource\":\"\",\"Partner\":0,\"Role\":1,\"CheckClientNew\":\"0\"}";
    }

    @Test
    public void sessionGoesToJavaScriptAndLogsOut() throws Exception {
        feature.SaveAccountInfoFromRN(account("token-1"), "sso-1");
        JsPromise user = new JsPromise();
        info.getUserInfo(user);
        assertEquals("token-1", ((ReadableMap) user.value()).getString("tokenKey"));
        JsPromise token = new JsPromise();
        info.getUserToken(token);
        assertTrue(String.valueOf(token.value()).contains("token-1"));

        info.LogOut_RN("");
        JsPromise after = new JsPromise();
        info.getUserInfo(after);
        assertNull(after.value());
    }

    @Test
    public void ssoTokenIsExchangedAndTheAccountReachesJavaScript() throws Exception {
        String sso = DataArea.current().ssoToken("1001");
        String app = DataArea.current().signIn("1001");
        feature.UpdateUserFromRN("{\"ssoToken\":{\"access_token\":\"" + sso + "\",\"id_token\":\"id-1\"},\"encryptToken\":\"e\","
                + "\"updateUser\":" + account(app) + "}");
        for (int i = 0; i < 100 && js.events("onGotUserInfo").isEmpty(); i++) runFor(50);
        assertEquals(1, js.events("onGotUserInfo").size());
        assertEquals("User 1", Common.getUserInfo().getDisplayName());

        feature.UpdateNewTokenVTP("token-2");
        assertEquals("token-2", Common.getUserLoginModel().getTokenKey());
    }

    @Test
    public void switchedAccountIsKeptAndGoesToJavaScript() {
        feature.SaveAccountInfoFromRN(account("token-1"), "sso-1");
        feature.ChangeAccountFromRn("{\"CUS_ID\":\"1002\",\"DISPLAYNAME\":\"User 2\",\"tokenKey\":\"token-2\",\"role\":1,"
                + "\"PHONE_VALIDATED\":1,\"EMAIL_VALIDATED\":0}");
        assertEquals("token-2", Common.getUserLoginModel().getTokenKey());
        assertEquals(1002, Common.getUserInfo().getCusId());
        assertEquals("User 2", ((ReadableMap) js.events("onSwitchAccount").get(0)).getString("DISPLAYNAME"));
    }

    @Test
    public void inventoriesGoToJavaScript() {
        RuntimeEnvironment.getApplication().getSharedPreferences("BASE_INVENTORY ", Context.MODE_PRIVATE).edit()
                .putString("BASE_INVENTORY_DATA", "[{\"NAME\":\"Kho 1\"}]").commit();
        String[] got = new String[1];
        feature.GetAllInventory(args -> got[0] = (String) args[0]);
        assertTrue(got[0].contains("Kho 1"));
    }

    @Test
    public void appControl() {
        JsPromise region = new JsPromise();
        feature.FetchRegion(region);
        assertEquals("VN", region.value());
        JsPromise bluetooth = new JsPromise();
        feature.CheckBluetoothStatus(bluetooth);
        assertEquals(false, bluetooth.value());
        JsPromise uuid = new JsPromise();
        feature.getUUID(uuid);
        assertTrue(uuid.isSettled());
        feature.setSoftInputMode(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
    }

    /** React Native's host activity, which asks for permissions on the modules' behalf. */
    private NavigationActivity host() {
        NavigationActivity host = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        context.onHostResume(host);
        return host;
    }

    @Test
    public void refusedNotificationPermissionGoesToJavaScript() {
        NavigationActivity host = host();
        JsPromise allowed = new JsPromise();
        feature.RequestNotificationPermission(allowed);
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(false, allowed.value());
    }

    @Test
    public void otpFromTheConsentedSmsGoesToJavaScript() {
        feature.listenSmsRetrieve(new JsPromise());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION); // as Play services, the sender
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("consent")));
        shadowOf(Looper.getMainLooper()).idle();
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        context.onActivityResult(activity, request, Activity.RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Ma 482913"));
        assertEquals("482913", ((ReadableMap) js.events("OTP_RETRIEVE").get(0)).getString("otp_retrieve"));
    }

    @Test
    public void aSecondListenStillOpensOneConsentScreenPerSms() {
        feature.listenSmsRetrieve(new JsPromise());
        feature.listenSmsRetrieve(new JsPromise());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION); // as Play services, the sender
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("consent")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("consent", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void pickedContactGoesToJavaScriptWithTheNumberChosen() {
        PhoneContacts.install().add("Minh", "0902000002", "0283000003");
        NavigationActivity host = host();
        JsPromise contact = new JsPromise();
        feature.GetContacts(contact);
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        int picker = shadowOf(host).getNextStartedActivityForResult().requestCode;
        context.onActivityResult(host, picker, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 1)));
        assertFalse(contact.isSettled());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("0283000003", ((ReadableMap) contact.value()).getString("phone"));
        assertEquals("Minh", ((ReadableMap) contact.value()).getString("name"));
    }

    @Test
    public void pushPayloadsAreRouted() throws Exception {
        feature.ProcessNativeNotification(new JSONObject().put("type", "4").put("ref", "app://address?groupaddressid=G7").toString());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListAddressActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("G7", started.getStringExtra("INVENTORY_PARTNER_GROUPID"));
        assertFalse(((NetcoreModule) modules.get("NetcoreModule")).isNotificationFromSmartech("{\"title\":\"x\"}"));
    }

    @Test
    public void screenMethodsOpenTheirScreens() throws Exception {
        String[][] screens = {{"OpenNotificationScreenRN", "RNActivity.HistoryVTP.SuperMainActivity"},
                {"SyncContactsRN", "partner.view.SyncContactsCustomerActivity"}, {"OpenQuestionAnswer", "faq.view.FaqActivity"},
                {"OpenFeedBack", "feedback.view.FeedbackActivity"}, {"NavigateToMapRN", "postoffice.view.MapBoxActivity"},
                {"OpenAccountInfoVTP", "account.view.PersionalInfoActivity"}, {"openUpdateInfoNewUserRN", "updateaccount.view.MainUpdateActivity"}};
        for (String[] screen : screens) {
            VTPNativeFeature.class.getMethod(screen[0]).invoke(feature);
            assertEquals(screen[0], "com.jalrolix.viettelpost." + screen[1], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        ((NavigateToOrderInLand) modules.get("NavigateToOrderInLand")).StartNavigateToOrderManager();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("RN_TYPE_FRAG", 0));
    }
}
