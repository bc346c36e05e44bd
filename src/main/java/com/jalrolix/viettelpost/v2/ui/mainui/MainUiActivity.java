/*
 * Hosts the main screen with a bottom navigation bar. When a user with a token is logged in,
 * creation starts several background loads: device tracking, account info, staff invitations,
 * create-order settings, the rate-app prompt and the tutorial reset. Device data is gathered on a
 * background thread after permission checks, posted to the server, and the reply is kept in a
 * local table. A local broadcast receiver counts push notifications in shared preferences and
 * draws badges on two bottom-bar items that initUI looks up. Every resume re-checks the token, and
 * some child-screen results restart this activity's task.
 */
package com.jalrolix.viettelpost.v2.ui.mainui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.model.InvinterModel;
import com.jalrolix.viettelpost.account.view.AcceptInviteDialog;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.data.model.base.BaseResponseError;
import com.jalrolix.viettelpost.data.repository.AccountRepository;
import com.jalrolix.viettelpost.data.repository.AddressRepository;
import com.jalrolix.viettelpost.data.repository.LoadDataLoginSAPRepository;
import com.jalrolix.viettelpost.data.repository.OnResponseListener;
import com.jalrolix.viettelpost.data.repository.SettingCreateOrderRepository;
import com.jalrolix.viettelpost.data.repository.UtilsServerRepository;
import com.jalrolix.viettelpost.databinding.ActivityMainV2Binding;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.service.ServiceUtil;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.DeviceUtils;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.utils.TutorialControl;
import com.jalrolix.viettelpost.utils.Utils;
import com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.model.SettingCreateOrder;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.DeviceTrackingResponse;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.LoginDeviceRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainUiActivity extends BaseActivity implements Animation.AnimationListener {

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only if it
     * still points at the instance being destroyed, so a newer instance is not wiped out by an
     * older one.
     */
    private static MainUiActivity mainUiActivity;
    private ActivityMainV2Binding binding;

    /**
     * Compared with 3 by the notification receiver: at 3 the stored count is reset instead of
     * incremented; it starts at 0.
     */
    private int indexCurFragment = 0;

    /**
     * Bottom-bar item views that get badge children added beyond their first two children; both
     * are assigned in initUI and must be set before any badge method runs.
     */
    private BottomNavigationItemView mNotificationView;
    private BottomNavigationItemView mNotificationViewOrder;
    private boolean isDoubleBack = false;
    private UserLoginModel mUserLoginModel;
    private String token;
    /**
     * Filled by updateDeviceStatus on a background thread and sent by postDeviceDataToServer;
     * created in loadDataLogin before the device lookup starts.
     */
    private LoginDeviceRequest mTrackingDeviceRequest;
    /**
     * Cached between runs of updateDeviceStatus, so a location found once is reused instead of
     * asking LocationManager again.
     */
    private Location location;
    private BroadcastReceiver mReceiver;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one rather than the
        // one that first created the activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so a token invalidated while the app was in
        // the background is checked each time the screen returns.
        checkTokent();
        checkToShowOrderDetail();
    }

    @Override
    protected void onDestroy() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mainUiActivity == this) {
            mainUiActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIsSwipeBack(false);
        super.onCreate(savedInstanceState);
        mainUiActivity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_v2);
        binding.executePendingBindings();
        setNoActionBar();

        // Loads start before initUI, but the receiver registered here only touches the badge views
        // when a broadcast arrives.
        loadDataLogin();
        initUI(binding.bottomBar);
        checkNotification();
        checkSettingTutorial();
        checkCreateOrderNotLogin();
    }

    private void loadDataLogin() {
        mUserLoginModel = Common.getUserLoginModel();
        // With no stored user or an empty token, none of the network loads or the receiver are set
        // up; the screen still shows with an empty bar.
        if (mUserLoginModel == null || TextUtils.isEmpty(mUserLoginModel.getTokenKey())) return;
        // Must exist before getDeviceInformation, because updateDeviceStatus writes straight into
        // this object.
        mTrackingDeviceRequest = new LoginDeviceRequest();
        getDeviceInformation();

        // token must be set before loadAccountInfo and loadListStaffRequest, which both read this
        // field.
        token = mUserLoginModel.getTokenKey();
        loadAccountInfo();
        loadListStaffRequest();
        registerReceiver();
        loadSettingCreateOrder();
        loadEnableRateApp();
        resetSettingTutorial();
    }

    /**
     * Asks for fine location and phone state together under request code 555; if both are already
     * granted the device lookup runs at once, otherwise it runs from onRequestPermissionsResult.
     */
    private void getDeviceInformation() {
        String[] deviceInformationType = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

        if (!hasPermissions(deviceInformationType)) {
            ActivityCompat.requestPermissions(this, deviceInformationType, 555);
        } else {
            AsyncTask.execute(this::updateDeviceStatus);
        }
    }

    /**
     * Returns false at the first permission not granted; an empty array returns true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Finds the Build.VERSION_CODES constant whose int equals the running SDK_INT by reflection
     * and returns its name, or "" when none matches; a field that cannot be read as an int is
     * logged and skipped. If several constants share the value, the first one getFields returns
     * wins.
     */
    private static String getVersionCodeName() {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (field.getInt(null) == Build.VERSION.SDK_INT) return field.getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    /**
     * Runs on an AsyncTask background thread, which keeps the blocking Geocoder lookup off the
     * main thread; each permission is re-checked here because this also runs after a denied
     * request.
     */
    private void updateDeviceStatus() {
        String deviceId;
        String deviceName;
        String devicePhone = "";

        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the id comes from Settings.Secure.ANDROID_ID and no phone
        // number is sent.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            deviceId = TextUtils.isEmpty(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)) ? "" : Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            devicePhone = "";
        } else {
            try {
                devicePhone = TextUtils.isEmpty(tm.getLine1Number()) ? "" : tm.getLine1Number();
                deviceId = TextUtils.isEmpty(tm.getDeviceId()) ? "" : tm.getDeviceId();
            } catch (SecurityException e) {
                String androidId = DeviceUtils.getInstance().getDeviceId(getContext());
                deviceId = TextUtils.isEmpty(androidId) ? "" : androidId;
            }
        }

        LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Location is left null only when both fine and coarse location are denied; either one is
        // enough to query the network provider.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location = null;
        } else {
            // getLastKnownLocation can itself return null, so location may still be null after
            // this line.
            location = location == null ? lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : location;
        }

        String ipAddress;

        WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        // Formatter converts the int IPv4 address from WifiInfo into dotted text.
        ipAddress = Formatter.formatIpAddress(ip);

        // For example, MANUFACTURER "Acme", MODEL "X1", RELEASE "10" and SDK 29 give "Acme X1 10
        // Q"; the last part is "" when no VERSION_CODES name matches.
        deviceName = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE
                + " " + getVersionCodeName();
        BluetoothAdapter.getDefaultAdapter();

        mTrackingDeviceRequest.setIp(TextUtils.isEmpty(ipAddress) ? "" : ipAddress);
        mTrackingDeviceRequest.setDevice(TextUtils.isEmpty(deviceName) ? "" : deviceName);
        mTrackingDeviceRequest.setDeviceId(deviceId);
        mTrackingDeviceRequest.setDeviceType("ANDROID");
        mTrackingDeviceRequest.setLat(location == null ? null : location.getLatitude());
        mTrackingDeviceRequest.setLng(location == null ? null : location.getLongitude());
        // Cleared first so the address stays empty when there is no location or the geocode fails.
        mTrackingDeviceRequest.setAddress("");
        mTrackingDeviceRequest.setDevicePhone(devicePhone);

        if (location != null) {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            try {
                // Asks for at most one result; an empty list makes get(0) throw, and the catch
                // below turns that into an empty address.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                String address = TextUtils.isEmpty(addresses.get(0).getAddressLine(0)) ? "" : addresses.get(0).getAddressLine(0);
                String featureName = TextUtils.isEmpty(addresses.get(0).getFeatureName()) ? "" : addresses.get(0).getFeatureName();

                // The address is the feature name, a space and the first address line, each
                // replaced by "" when empty.
                mTrackingDeviceRequest.setAddress(featureName + " " + address);
            } catch (Exception e) {
                e.printStackTrace();
                mTrackingDeviceRequest.setAddress("");
            }
        }

        // Posting happens on the same background thread once all fields are filled.
        postDeviceDataToServer();
    }

    private void postDeviceDataToServer() {
        // Returns without sending if no user is loaded, so nothing is posted without a token.
        if (mUserLoginModel == null) {
            return;
        }

        AccountRepository.getInstance().pushDeviceInfo(mUserLoginModel.getTokenKey(), mTrackingDeviceRequest, new OnResponseListener<DeviceTrackingResponse>() {
            @Override
            public void onSuccess(DeviceTrackingResponse data) {
                // Clearing before inserting leaves the table holding only the latest server reply.
                if (AddressRepository.isDeviceTrackingTableExisted()) {
                    AddressRepository.clearTrackingDeviceTable();
                }

                AddressRepository.insertDeviceTracking(new ArrayList<DeviceTrackingResponse>() {
                    {
                        add(data);
                    }
                });
            }

            @Override
            public void onFailure(String msgError) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs the lookup for request 555 whether or not the user granted anything;
        // updateDeviceStatus falls back per permission.
        if (requestCode == 555) {
            AsyncTask.execute(this::updateDeviceStatus);
        }
    }

    /**
     * Only when TutorialControl reports every tutorial shown does it push the tutorial setting to
     * the server, with a loading indicator hidden on success or failure alike.
     */
    private void resetSettingTutorial() {
        if (!TutorialControl.getInstance().isAllShowed(getContext())) {
            return;
        }

        showLoading();

        SettingCreateOrderRepository.getInstance().pushSettingTutorial(getContext(), new OnResponseListener<BaseResponseError>() {
            @Override
            public void onSuccess(BaseResponseError response) {
                hideLoading();
            }

            @Override
            public void onFailure(String msgError) {
                hideLoading();
            }
        });
    }

    private void loadEnableRateApp() {
        // Both flags default to false, so a missing key means no prompt; the prompt appears only
        // when rating is allowed and not yet done.
        boolean canRate = SharedPreUtils.getBoolean(this, SharedPreUtils.KEY_CAN_RATE, false);
        boolean hasRated = SharedPreUtils.getBoolean(this, SharedPreUtils.KEY_HAS_RATED, false);

        if (canRate && !hasRated) {
            Utils.rateApp(this);
        }
    }

    private void checkCreateOrderNotLogin() {

    }

    private void checkTokent() {
        UserLoginModel loginModel = Common.getUserLoginModel();
        if (loginModel == null) return;
        // The activity itself is passed in, so the repository can act on this screen when the
        // token check fails.
        UtilsServerRepository.getInstance().checkToken(loginModel.getTokenKey(), this);
    }

    /**
     * On success the global login model is rebuilt from the server account and the account JSON is
     * cached, then the notification token is registered again. On failure, the logout notice is
     * shown only if the error text contains the login_error_user_login_other_device string and the
     * activity is not finishing. Otherwise the cached account info is used.
     */
    public void loadAccountInfo() {
        if (mUserLoginModel == null) {
            return;
        }

        showLoading();
        UtilsServerRepository.getInstance().getAccountInfoEnqueue(token, mUserLoginModel.getSsoToken(), new OnResponseListener<AccountModel>() {
            @Override
            public void onSuccess(AccountModel data) {
                hideLoading();
                Common.setUserLoginModel(new UserLoginModel(data));
                Utils.saveAccountInfo(getContext(), new Gson().toJson(data));
                actionAccountInfo(data);
                ServiceUtil.registerNotifyToke(null);
                checkShowBadgeCategory();
            }

            @Override
            public void onFailure(String msgError) {
                hideLoading();
                if (msgError.contains(getString(R.string.login_error_user_login_other_device)) && !isFinishing()) {
                    MyApplication.showDialogNoticeLogout(getContext());
                } else {
                    actionAccountInfo(Utils.getAccountInfoCache(MyApplication.getInstance()));
                }
            }
        });
    }

    private void actionAccountInfo(AccountModel data) {

    }

    private void loadListStaffRequest() {
        LoadDataLoginSAPRepository.getInstance().getStaffRequest(token, new OnResponseListener<List<InvinterModel>>() {
            @Override
            public void onSuccess(List<InvinterModel> data) {
                // Opens the invite dialog only for a non-empty list and while the activity is not
                // finishing, since a dialog cannot be shown on a finishing activity.
                if (data != null && !data.isEmpty() && !isFinishing()) {
                    AcceptInviteDialog acceptInviteDialog = new AcceptInviteDialog(MainUiActivity.this, data);
                    acceptInviteDialog.show();
                }
            }

            @Override
            public void onFailure(String msgError) {

            }
        });
    }

    private void checkNotification() {

    }

    private void checkSettingTutorial() {

    }

    /**
     * Listens for local "pushNotification" broadcasts. Away from index 3, each broadcast adds one
     * to the stored count and redraws the counter badge, so two broadcasts from 0 give a badge of
     * 2. At index 3 the count is reset to 0 instead. A "type" extra equal to "2" also shows the
     * badge on the other item.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter("pushNotification");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (indexCurFragment != 3) {
                    SharedPreUtils.saveInt(getContext(), SharedPreUtils.KEY_NUMBER_NOTIFY,
                            (SharedPreUtils.getInt(getContext(), SharedPreUtils.KEY_NUMBER_NOTIFY, 0) + 1));
                    showNotificationBadge(true);
                } else {
                    SharedPreUtils.saveInt(getContext(), SharedPreUtils.KEY_NUMBER_NOTIFY, 0);
                }
                String type = intent.getStringExtra("type");
                if ("2".equals(type)) {
                    showNotificationBadgeOrder(true);
                }
            }
        };

        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    /**
     * Children past the first two of the item view are badges; adding only while the count is
     * under 3 keeps at most one badge, and hiding removes every extra child and saves the
     * order-notify flag as false.
     */
    public void showNotificationBadgeOrder(boolean isShow) {
        if (isShow) {
            if (mNotificationViewOrder.getChildCount() < 3) {
                View mNewBadge = LayoutInflater.from(this).inflate(R.layout.notification_badge,
                        mNotificationViewOrder, false);

                mNotificationViewOrder.addView(mNewBadge);
            }
        } else {
            while (mNotificationViewOrder.getChildCount() > 2) {
                mNotificationViewOrder.removeViewAt(mNotificationViewOrder.getChildCount() - 1);
            }
            SharedPreUtils.saveBoolean(this, SharedPreUtils.KEY_HAS_NOTIFY_ORDER, false);
        }
    }

    /**
     * Reads the stored count and puts a single fresh badge on the item, removing any earlier badge
     * first. A count of 5 shows "5", and 12 shows "9+". A count of 0 or less goes to the hide
     * branch, which removes badges and writes 0 back.
     */
    public void showNotificationBadge(boolean show) {
        if (show) {
            View mNewBadge = LayoutInflater.from(this).inflate(R.layout.notification_badge_order,
                    mNotificationView, false);
            int number = SharedPreUtils.getInt(this,
                    SharedPreUtils.KEY_NUMBER_NOTIFY, 0);
            if (number > 0) {
                TextView tvNumber = mNewBadge.findViewById(R.id.tv_number);
                tvNumber.setText(number > 9 ? "9+" : String.valueOf(number));

                while (mNotificationView.getChildCount() > 2) {
                    mNotificationView.removeViewAt(mNotificationView.getChildCount() - 1);
                }
                mNotificationView.addView(mNewBadge);
            } else {
                showNotificationBadge(false);
            }
        } else {
            while (mNotificationView.getChildCount() > 2) {
                mNotificationView.removeViewAt(mNotificationView.getChildCount() - 1);
            }
            SharedPreUtils.saveInt(this,
                    SharedPreUtils.KEY_NUMBER_NOTIFY, 0);
        }
    }

    private void loadSettingCreateOrder() {
        UserLoginModel loginModel = Common.getUserLoginModel();
        if (loginModel == null) return;
        // The settings are stored as Gson JSON through SharedPreUtils; on failure nothing is
        // written, so any earlier saved settings stay in place.
        SettingCreateOrderRepository.getInstance().getAppCreateOrderSettings(loginModel.getTokenKey(), loginModel.getUserId(), new OnResponseListener<SettingCreateOrder>() {
            @Override
            public void onSuccess(SettingCreateOrder data) {
                String appCreateOrderSettingsJSON = new Gson().toJson(data);
                SharedPreUtils.saveAppCreateOrderSettings(appCreateOrderSettingsJSON);
            }

            @Override
            public void onFailure(String msgError) {
            }
        });
    }

    private void initUI(BottomNavigationView bottomBar) {
        // Item 3 carries the notification counter (the tab index the receiver tests), item 0 the order badge.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomBar.getChildAt(0);
        mNotificationView = (BottomNavigationItemView) menuView.getChildAt(3);
        mNotificationViewOrder = (BottomNavigationItemView) menuView.getChildAt(0);

    }

    private void checkShowBadgeCategory() {

    }

    @Override
    public void onBackPressed() {
        getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // The first back press only arms the flag and is consumed; a second press within 3000 ms
        // reaches super.onBackPressed, after which the delayed reset disarms it.
        if (!isDoubleBack) {
            isDoubleBack = true;
            new Handler().postDelayed(() -> isDoubleBack = false, 3000);
            return;
        }
        super.onBackPressed();
    }

    private void checkToShowOrderDetail() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results 12, 222 and 111, when OK, register the notification token again and start a
        // fresh MainUiActivity through TaskStackBuilder with its parent stack; 12 also passes
        // KEY_END_DATE as true. Results 8 and 333 do nothing, and any other code falls to the
        // default branch.
        switch (requestCode) {
            case 8:
                break;
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    showOrderTracking(data);
                }
                break;
            case 12:
                if (resultCode == Activity.RESULT_OK) {
                    ServiceUtil.registerNotifyToke(null);
                    Intent intent = new Intent(this, MainUiActivity.class);
                    intent.putExtra("KEY_END_DATE", true);
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(intent).startActivities();
                }
                break;

            case 222:
                if (resultCode == Activity.RESULT_OK) {
                    ServiceUtil.registerNotifyToke(null);
                    Intent intent = new Intent(this, MainUiActivity.class);
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(intent).startActivities();
                }
                break;
            case 111:
                if (resultCode == Activity.RESULT_OK) {
                    ServiceUtil.registerNotifyToke(null);
                    Intent intent = new Intent(this, MainUiActivity.class);
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(intent).startActivities();
                }
                break;

            case 333:
                break;
            default:
                checkShowBadgeCategory();
                break;
        }
    }

    private void showOrderTracking(Intent data) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The menu layout is shown only once an animation that uses this activity as its listener
        // finishes.
        binding.layoutMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
