/*
 * Runs the app's main screen. onCreate shows a loading layout, and 200 ms later prepare swaps in
 * the main layout, finds the bottom navigation and its badge item views, and starts the
 * account-info and staff-request calls. The account-info reply drives the rest: it stores the
 * account, may upload device info through a token, create/update chain with one retry, and then
 * either runs the push, what's-new and analytics checks or opens the profile update screen, whose
 * result (request code 3333) reruns those checks. Notification counts are kept in shared
 * preferences and shown as badge views added to bottom-bar items, and a local broadcast receiver
 * bumps the count. A static reference exposes the live instance until onDestroy clears it and
 * cancels the calls kept in listCall.
 */
package com.jalrolix.viettelpost.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.model.ResultListStaffRequestModel;
import com.jalrolix.viettelpost.account.view.AcceptInviteDialog;
import com.jalrolix.viettelpost.base.AnalyticEvent;
import com.jalrolix.viettelpost.base.CampaignInfo;
import com.jalrolix.viettelpost.data.model.deviceinfo.Authenticate;
import com.jalrolix.viettelpost.data.model.deviceinfo.PostDeviceInfo;
import com.jalrolix.viettelpost.data.repository.OnResponseListener;
import com.jalrolix.viettelpost.data.repository.SettingCreateOrderRepository;
import com.jalrolix.viettelpost.data.repository.UtilsServerRepository;
import com.jalrolix.viettelpost.dialog.whatnew.DataWhatNewModel;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ServiceUtil;
import com.jalrolix.viettelpost.service.ViettelPostService;
import com.jalrolix.viettelpost.updateaccount.view.UpdateInfoAccountActivity;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.Config;
import com.jalrolix.viettelpost.utils.DeviceUtils;
import com.jalrolix.viettelpost.utils.LogEventUtils;
import com.jalrolix.viettelpost.utils.NotifyUtils;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.utils.Utils;
import com.jalrolix.viettelpost.utils.deviceinfo.UtilsGetDeviceInfo;
import com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.model.SettingCreateOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    /**
     * Static handle returned by getInstance. It is set in onCreate and cleared in onDestroy, so
     * callers get null once the activity is destroyed.
     */
    private static MainActivity mainActivity;
    private boolean isAgency = true;
    private BottomNavigationView mBottomBar;
    /**
     * Index of the selected bottom tab. The receiver treats position 3 as the notification tab,
     * and resiperOder resets it to 0.
     */
    private int currentPosition = 0;
    BroadcastReceiver receiverNotify;
    /**
     * Item views taken from the bottom menu in prepare: index 3 carries the notification badge and
     * index 0 the order badge. They stay null until prepare runs, so the badge methods must not be
     * called before then.
     */
    private BottomNavigationItemView mNotificationView, mNotificationViewOrder;
    /**
     * Set by the first back press and reset after 3 seconds. Only a second press inside that
     * window lets the activity finish.
     */
    boolean isDoubleBack = false;
    boolean isTheFirstOpenApp = false;
    private AccountModel mAccountModel;
    /**
     * Network calls started by checkInfoAccount, kept so onDestroy can cancel them before their
     * callbacks reach a destroyed activity.
     */
    List<Call> listCall = new ArrayList<>();
    /**
     * Read from the launching intent. When it is true, onCreate skips registering the notification
     * token.
     */
    boolean isOffline = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        isOffline = getIntent().getBooleanExtra("isOffline", false);
        // Resets the stored last-OTP time to 0 each time this activity is created.
        SharedPreUtils.saveLong(MainActivity.this, SharedPreUtils.KEY_LAST_TIME_OTP, 0L);
        mainActivity = this;
        // The loading layout with a progress bar comes first, and prepare later replaces it with
        // the main layout.
        setContentView(R.layout.activity_load_data);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // Tints the indeterminate spinner white by multiplying the drawable's colors.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);

        if (!isOffline) ServiceUtil.registerNotifyToke(null);
        // Defers prepare by 200 ms on the main looper so the loading screen can draw before the
        // heavier main layout is inflated.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                prepare();
            }
        }, 200);
    }

    /**
     * Starts the device-info upload for the logged-in user. Preference keys are suffixed with the
     * user id, so each account keeps its own token, record id and upload time. With no stored
     * token it first logs in to get a JWT, saves it, then calls callPutDeviceInfo with isRetry
     * false. A failed login is dropped without any further call.
     */
    private void uploadDeviceInfo() {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (userLoginModel == null) return;
        long timeUpload = SharedPreUtils.getLong(getApplicationContext(), "TIME_DEVICE_INFO" + userLoginModel.getUserId(), 0);
        String tokenDeviceInfo = SharedPreUtils.getString(getApplicationContext(), "TOKEN_DEVICE_INFO" + userLoginModel.getUserId(), "");
        if (TextUtils.isEmpty(tokenDeviceInfo)) {
            UtilsServerRepository.getInstance().loginAuthenticateDeviceInfo(new OnResponseListener<Authenticate>() {
                @Override
                public void onSuccess(Authenticate authenticate) {
                    SharedPreUtils.saveString(getApplicationContext(), "TOKEN_DEVICE_INFO" + userLoginModel.getUserId(), authenticate.getJwt());
                    callPutDeviceInfo(authenticate.getJwt(), userLoginModel, false);
                }

                @Override
                public void onFailure(String errorCode) {

                }
            });
        } else {
            callPutDeviceInfo(tokenDeviceInfo, userLoginModel, false);
        }
    }

    /**
     * On the first upload (no stored record id) it creates the server record and saves the
     * returned id. Later uploads update that id instead. Both paths store the current time on
     * success, and both pass failures to checkAuthorDeviceInfo with the isRetry flag, so a token
     * refresh happens at most once per chain.
     */
    private void callPutDeviceInfo(String tokenDeviceInfo, UserLoginModel userLoginModel, boolean isRetry) {
        String idDeviceinfo = SharedPreUtils.getString(getApplicationContext(), "IDPOST_SAVE_DEVICE_INFO" + userLoginModel.getUserId(), "");
        if (TextUtils.isEmpty(idDeviceinfo)) {
            UtilsServerRepository.getInstance().postAuthenticateDeviceInfo(tokenDeviceInfo, UtilsGetDeviceInfo.getDeviceInfo(this).getInforDevice(), new OnResponseListener<PostDeviceInfo>() {
                @Override
                public void onSuccess(PostDeviceInfo result) {
                    SharedPreUtils.saveLong(getApplicationContext(), "TIME_DEVICE_INFO" + userLoginModel.getUserId(), System.currentTimeMillis());
                    // Saving this id switches future uploads from the create call to the update
                    // call.
                    SharedPreUtils.saveString(getApplicationContext(), "IDPOST_SAVE_DEVICE_INFO" + userLoginModel.getUserId(), result.getId());
                }

                @Override
                public void onFailure(String errorCode) {
                    checkAuthorDeviceInfo(errorCode, isRetry, userLoginModel);
                }
            });
        } else {
            UtilsServerRepository.getInstance().putAuthenticateDeviceInfo(tokenDeviceInfo, idDeviceinfo, UtilsGetDeviceInfo.getDeviceInfo(this).getInforDevice(), new OnResponseListener<PostDeviceInfo>() {
                @Override
                public void onSuccess(PostDeviceInfo result) {
                    SharedPreUtils.saveLong(getApplicationContext(), "TIME_DEVICE_INFO" + userLoginModel.getUserId(), System.currentTimeMillis());
                }

                @Override
                public void onFailure(String errorCode) {
                    checkAuthorDeviceInfo(errorCode, isRetry, userLoginModel);
                }
            });
        }
    }

    /**
     * The retry happens only on a first attempt and only when the error code is "-1". A fresh JWT
     * is fetched, saved over the old one, and the upload is repeated with isRetry true. Example:
     * the update fails with "-1", login succeeds, and the update runs again; if that second
     * attempt fails, nothing more happens.
     */
    private void checkAuthorDeviceInfo(String errorCode, boolean isRetry, UserLoginModel userLoginModel) {
        if (!isRetry) {
            if (errorCode != null && errorCode.equals("-1")) {
                UtilsServerRepository.getInstance().loginAuthenticateDeviceInfo(new OnResponseListener<Authenticate>() {
                    @Override
                    public void onSuccess(Authenticate authenticate) {
                        SharedPreUtils.saveString(getApplicationContext(), "TOKEN_DEVICE_INFO" + userLoginModel.getUserId(), authenticate.getJwt());
                        callPutDeviceInfo(authenticate.getJwt(), userLoginModel, true);
                    }

                    @Override
                    public void onFailure(String errorCode) {

                    }
                });

            }
        }
    }

    /**
     * Gated by the Config.isUploadDeviceInfo flag. The upload runs after the GET_ACCOUNTS request
     * resolves, whether or not it was granted, because onPermissionsChecked does not read the
     * report.
     */
    private void checkPermissionDeviceInfo() {
        if (!Config.isUploadDeviceInfo) return;
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.GET_ACCOUNTS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        uploadDeviceInfo();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Acts on notification extras in the launching intent, which must carry "ref". The type is
     * parsed with Integer.valueOf, so a non-numeric type throws NumberFormatException. Type 8 goes
     * straight to the receiver-orders flow.
     */
    private void checkPushNoti() {
        if (getIntent().hasExtra("ref")) {
            String ref = getIntent().getStringExtra("ref");
            String type = getIntent().getStringExtra("type");
            String message = getIntent().getStringExtra("message");
            String title = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(type)) {
                switch (Integer.valueOf(type)) {
                    case 2: {
                        if (!TextUtils.isEmpty(ref)) {
                            // ref is split on a literal "$", quoted because "$" is a regex anchor.
                            // For "x$y$receiver" the third part is "receiver", so the
                            // receiver-orders flow runs. For "x$s12345" the last part starts with
                            // 's', so order "12345" is shown as a sent order. A leading 'r' is
                            // also stripped, but that order is marked as not sent.
                            String[] refOnPush = ref.trim().split(Pattern.quote("$"));
                            if (refOnPush.length > 2 && "receiver".equalsIgnoreCase(refOnPush[2])) {
                                resiperOder();
                            } else if (refOnPush.length > 0) {
                                String orderNumber = refOnPush[refOnPush.length - 1];
                                boolean isOrderSend = orderNumber.charAt(0) == 's';
                                if (orderNumber.charAt(0) == 's' || orderNumber.charAt(0) == 'r') {
                                    orderNumber = orderNumber.substring(1);
                                }
                                showDetailOrder(orderNumber, isOrderSend);
                            }
                        }
                    }
                    break;

                    case 3:
                        if (!ref.startsWith("G")) {
                            ref.split(Pattern.quote("$"));
                        }
                        break;

                    case 8:
                        resiperOder();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Gated by Config.showWalletDialog. It reads the per-user flag IS_SHOW_POPUP_WALLET_BOOLEAN
     * from a preferences file named after the user id, defaulting to true. With no logged-in user
     * the flag stays false.
     */
    private void checkShowWalletHistoryNotification() {
        if (!Config.showWalletDialog) return;
        boolean isShow = false;
        String userId = "";
        if (Common.getUserLoginModel() != null)
            userId = String.valueOf(Common.getUserLoginModel().getUserId());
        if (!TextUtils.isEmpty(userId)) {
            isShow = getContext().getSharedPreferences(userId, Context.MODE_PRIVATE).getBoolean("IS_SHOW_POPUP_WALLET_BOOLEAN", true);
        }
        if (isShow) {
            if (isFinishing()) {
                return;
            }
        }
    }

    /**
     * The poster payload in Config.whatnewPoster takes precedence and is shown as view type 2.
     * Only when it is empty is Config.whatnew parsed and shown as type 1. Both payloads are
     * trimmed before Gson parsing.
     */
    private void checkShowWhatNewDialog() {
        if (!TextUtils.isEmpty(Config.whatnewPoster)) {
            DataWhatNewModel dataWhatnew = new Gson().fromJson(Config.whatnewPoster.trim(), DataWhatNewModel.class);
            showWhatNew(2, dataWhatnew);

        } else {
            if (TextUtils.isEmpty(Config.whatnew)) {
                return;
            } else {
                DataWhatNewModel dataWhatnew = new Gson().fromJson(Config.whatnew.trim(), DataWhatNewModel.class);
                showWhatNew(1, dataWhatnew);


            }
        }
    }

    /**
     * Skips a null payload or one whose version is greater than 820. The display count is tracked
     * per user and per what's-new id under "KEY_SHOW_WHAT_NEW" + userId + id; once the stored
     * count reaches getDisplayCount the method returns. For example, displayCount 3 with a stored
     * 3 returns at once. With no logged-in user the key uses an empty user id.
     */
    private void showWhatNew(int typeView, DataWhatNewModel dataWhatnew) {
        if (dataWhatnew == null) return;
        if (dataWhatnew.getVersion() > 820L) return;
        String userId = "";
        if (Common.getUserLoginModel() != null)
            userId = String.valueOf(Common.getUserLoginModel().getUserId());

        int currentTime = SharedPreUtils.getInt(getApplicationContext(), "KEY_SHOW_WHAT_NEW" + userId + dataWhatnew.getId(), 0);
        if (currentTime >= dataWhatnew.getDisplayCount()) {
            return;
        }

        if (isFinishing()) {
            return;
        }

    }

    /**
     * Listens for the local broadcast "pushNotification". Away from tab 3, each broadcast adds one
     * to the stored count and redraws the badge; on tab 3 the count is reset to 0. Broadcasts
     * whose type is "2" also mark the order tab.
     */
    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter("pushNotification");
        receiverNotify = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (currentPosition != 3) {
                    int count = SharedPreUtils.getInt(MainActivity.this, SharedPreUtils.KEY_NUMBER_NOTIFY, 0);
                    // The pre-increment makes the saved value the new count; for example, 4
                    // becomes 5.
                    SharedPreUtils.saveInt(MainActivity.this, SharedPreUtils.KEY_NUMBER_NOTIFY, ++count);
                    showNotificationBadge(true);
                } else {
                    SharedPreUtils.saveInt(MainActivity.this, SharedPreUtils.KEY_NUMBER_NOTIFY, 0);
                }


                // Writing the check as "2".equals keeps a missing type extra from throwing.
                if ("2".equals(intent.getStringExtra("type"))) {
                    showNotificationBadgeOrder(true);
                }

            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverNotify, intentFilter);
    }

    /**
     * Removes the receiver added in prepare; onDestroy calls this.
     */
    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverNotify);
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }


    /**
     * Replaces the loading layout with the main one. Badges, the receiver and the startup requests
     * are wired only when the bottom bar and its menu view exist; otherwise the method does
     * nothing more.
     */
    public void prepare() {
        setContentView(R.layout.activity_main);
        initUIMainActivity();
        if (mBottomBar != null && mBottomBar.getChildAt(0) != null) {
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBottomBar.getChildAt(0);
            // Child indices follow the menu order: item 3 holds the notification badge and item 0
            // holds the order badge.
            mNotificationView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(3);
            mNotificationViewOrder = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(0);
            checkInfoAccount();
            registerReceiver();
            int count = SharedPreUtils.getInt(MainActivity.this, SharedPreUtils.KEY_NUMBER_NOTIFY, 0);
            // Restores the badge from the saved count, so notifications that arrived while the
            // screen was closed still show.
            if (count > 0) {
                showNotificationBadge(true);
            } else {
                showNotificationBadge(false);
            }

            boolean hasNotifyOrder = SharedPreUtils.getBoolean(MainActivity.this, SharedPreUtils.KEY_HAS_NOTIFY_ORDER, false);
            if (hasNotifyOrder) {
                showNotificationBadgeOrder(true);
                // The order flag is used once: it is cleared after the badge is drawn, so the next
                // launch shows the badge only if a new flag has been saved.
                SharedPreUtils.saveBoolean(MainActivity.this, SharedPreUtils.KEY_HAS_NOTIFY_ORDER, false);
            }
            isTheFirstOpenApp = Utils.getTheFirstOpenApp(MainActivity.this);

            getSettingCreateOrder();
            // The rating prompt runs only when rating is allowed and the user has not rated yet.
            boolean canRate = SharedPreUtils.getBoolean(this, SharedPreUtils.KEY_CAN_RATE, false);
            boolean hasRated = SharedPreUtils.getBoolean(this, SharedPreUtils.KEY_HAS_RATED, false);
            if (canRate && !hasRated) {
                Utils.rateApp(this);

            }

            cacheApiWithVersion();
            checkCreateOrderNotLogin();
        }
    }

    private void cacheApiWithVersion() {
    }

    private void checkExcelPath() {
    }

    /**
     * Fetches create-order settings with the user's token and id and caches them as JSON through
     * SharedPreUtils. A failure saves nothing, so the earlier cache stays as it was.
     */
    private void getSettingCreateOrder() {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (userLoginModel == null) return;
        SettingCreateOrderRepository.getInstance().getAppCreateOrderSettings(userLoginModel.getTokenKey(), userLoginModel.getUserId(), new OnResponseListener<SettingCreateOrder>() {
            @Override
            public void onSuccess(SettingCreateOrder obj) {
                SharedPreUtils.saveAppCreateOrderSettings(new Gson().toJson(obj));
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Handles extras from the create-order-without-login flow. After 700 ms, users flagged
     * IS_OLD_USER go to the create-order fragment and all others go to the express create-order
     * view. Nothing happens when IS_CREATE_ORDER is absent or false.
     */
    private void checkCreateOrderNotLogin() {
        if (getIntent() == null) return;
        boolean isCreateOrderNotLogin = getIntent().getBooleanExtra("IS_CREATE_ORDER", false);
        boolean isOldUser = getIntent().getBooleanExtra("IS_OLD_USER", false);
        if (!isCreateOrderNotLogin) return;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isOldUser) {
                    switchToCreateOrderFragment();
                } else {
                    switchToClickCreateOrderExpress(false);
                }
            }
        }, 700);
    }


    private void setupBottomBar() {
        mBottomBar = findViewById(R.id.bottom_bar);
    }

    /**
     * Returns null before onCreate or after onDestroy.
     */
    public static MainActivity getInstance() {
        return mainActivity;
    }

    /**
     * Children of the item beyond its first two are treated as the badge. A count above 9 is shown
     * as "9+": 12 shows "9+" and 7 shows "7". A zero count falls through to the hide path, which
     * removes those extra children and saves 0.
     */
    public void showNotificationBadge(boolean isShow) {
        if (isShow) {
            //set message notification quantity
            if (mNotificationView.getChildCount() <= 3) {
                View notificationBadge = LayoutInflater.from(this).inflate(R.layout.notification_badge_order, mNotificationView, false);
                int mCount = SharedPreUtils.getInt(MainActivity.this, SharedPreUtils.KEY_NUMBER_NOTIFY, 0);
                if (mCount > 0) {
                    TextView txtSum = notificationBadge.findViewById(R.id.tv_number);
                    if (mCount > 9) {
                        txtSum.setText("9+");
                    } else {
                        txtSum.setText(String.valueOf(mCount));
                    }

                    // Removes any earlier badge before adding the new one, so the number is
                    // replaced instead of stacked.
                    while (mNotificationView.getChildCount() > 2) {
                        mNotificationView.removeViewAt(mNotificationView.getChildCount() - 1);
                    }
                    mNotificationView.addView(notificationBadge);
                } else {
                    showNotificationBadge(false);
                }
            }
        } else {
            //remove quantity message notification in bottom bar
            while (mNotificationView.getChildCount() > 2) {
                mNotificationView.removeViewAt(mNotificationView.getChildCount() - 1);
            }
            // Hiding also resets the stored count, so the badge stays hidden the next time prepare
            // runs.
            SharedPreUtils.saveInt(this, SharedPreUtils.KEY_NUMBER_NOTIFY, 0);
        }

    }

    /**
     * The order badge shows no number. It is added only while the item has fewer than 3 children,
     * so repeated calls add it once. Hiding removes children past the first two and clears
     * KEY_HAS_NOTIFY_ORDER.
     */
    public void showNotificationBadgeOrder(boolean isShow) {
        //set message notification quantity
        if (isShow) {
            if (mNotificationViewOrder.getChildCount() < 3) {
                View notificationBadge = LayoutInflater.from(this).inflate(R.layout.notification_badge, mNotificationViewOrder, false);
                mNotificationViewOrder.addView(notificationBadge);
            }
        } else {
            //remove quantity message notification in bottom bar
            while (mNotificationViewOrder.getChildCount() > 2) {
                mNotificationViewOrder.removeViewAt(mNotificationViewOrder.getChildCount() - 1);
            }
            SharedPreUtils.saveBoolean(this, SharedPreUtils.KEY_HAS_NOTIFY_ORDER, false);

        }
    }

    /**
     * Request code 8 with RESULT_OK reloads orders, and 11 with RESULT_OK shows tracking. Codes
     * 9999 and 3333 rerun the post-login checks; 3333 comes from startUpdateProfile and skips the
     * excel check. All other codes do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 434 || requestCode == 9) {
            // nothing to handle for these request codes
        } else if (requestCode == 8) {
            if (resultCode == RESULT_OK) {
                reloadOrder(data);
            }

        } else if (requestCode == 9999) {
            checkPushNoti();
            checkExcelPath();
            checkShowWalletHistoryNotification();
            checkShowWhatNewDialog();
        } else if (requestCode == 1000 || requestCode == 333) {
            // nothing to handle for these request codes
        } else if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                showOrderTracking(data);
            }
        } else if (requestCode == 3333) {
            checkPushNoti();
            checkShowWalletHistoryNotification();
            checkShowWhatNewDialog();
        }
    }

    /**
     * Any exception while refreshing is logged and swallowed, so handling a result cannot crash
     * the screen. The refresh runs only when data is present and the bottom bar was found.
     */
    private void reloadOrder(Intent data) {
        try {
            dismissAllViewBeforeCreateOrder();
            if (data != null && mBottomBar != null) {
                refreshApprovedOrder();
                showDetailOrderWhenManagerOrder(data);
            }


        } catch (Exception ex) {
            Log.e(TAG, "error refresh manager orders: " + ex.getMessage());
        }
    }

    private void dismissAllViewBeforeCreateOrder() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels every tracked call first, so their callbacks do not run against a destroyed
        // activity.
        for (int i = 0; i < listCall.size(); i++)
            listCall.get(i).cancel();
        unregisterReceiver();
        // Cleared so getInstance never returns a destroyed activity.
        mainActivity = null;
        super.onDestroy();
    }


    private void setupViewPager() {

    }

    private void initUIMainActivity() {
        setupViewPager();
        setupBottomBar();
    }

    /**
     * Sends two independent requests. The account-info body is parsed with JSONTokener: an object
     * means an error message, and an array's first element is the account. If the message contains
     * the other-device login text, the logout notice is shown.
     */
    public void checkInfoAccount() {
        Call call = ViettelPostService.getWithToken("api/setting/getInfoAccount", new HashMap<>(), new ServiceCallback() {
            @Override
            public void onSuccess(String obj) {
                try {
                    Object result = new JSONTokener(obj).nextValue();

                    if (result instanceof JSONObject) {
                        // An object with no message is ignored.
                        if (((JSONObject) result).isNull("message")) {
                            return;
                        }
                        String message = ((JSONObject) result).getString("message");
                        if (message.contains(getContext().getString(R.string.login_error_user_login_other_device))) {
                            MyApplication.showDialogNoticeLogout(getContext());
                        }
                    } else {
                        // Array path: stores the account globally, starts the device-info upload,
                        // and shows a notification with the display name when that name is
                        // non-empty.
                        JSONObject dataInfoAccount = ((JSONArray) result).getJSONObject(0);
                        mAccountModel = new AccountModel(dataInfoAccount);
                        Common.getInstance().setAccountModel(mAccountModel);
                        checkPermissionDeviceInfo();

                        if (MainActivity.this.mAccountModel != null && MainActivity.this.mAccountModel.getDisplayName() != null && !MainActivity.this.mAccountModel.getDisplayName().isEmpty()) {
                            NotifyUtils.notifyGetAccountInfo(MainActivity.this, MainActivity.this.mAccountModel.getDisplayName(), null, 0);
                        }
                        // The address counts as complete when the district, province and wards ids
                        // are all positive; then analytics and the post-login checks run. If any
                        // id is missing (for example wardsId 0), the profile update screen opens
                        // without validation instead, and its result comes back through request
                        // code 3333.
                        if (MainActivity.this.mAccountModel != null && MainActivity.this.mAccountModel.getDistrictId() > 0 && MainActivity.this.mAccountModel.getProvinceId() > 0 && MainActivity.this.mAccountModel.getWardsId() > 0) {
                            if (MyApplication.isLoginFacebook || MyApplication.isLoginGoogle || MyApplication.isLoginOTP) {

                            }
                            logEvent();
                            checkPushNoti();
                            checkExcelPath();
                            checkShowWalletHistoryNotification();
                            checkShowWhatNewDialog();
                            return;
                        } else if (MyApplication.isLoginFacebook || MyApplication.isLoginGoogle) {

                        } else {
                            boolean isLoginOTP = MyApplication.isLoginOTP;
                        }
                        startUpdateProfile(false);
                        return;
                    }
                } catch (JSONException e) {
                    // JSON errors are logged and other exceptions are printed, so a bad body never
                    // escapes the callback.
                    Log.e(TAG, "error checkInfoAccount: " + e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                if (error != null)
                    Log.e(TAG, "error checkInfoAccount: " + error.getMessage());
            }
        });
        // Kept for cancellation in onDestroy.
        listCall.add(call);//add list to cancel

        Call call2 = ViettelPostService.getWithToken("api/setting/listStaffRequest", new HashMap<>(), new ServiceCallback() {
            @Override
            public void onSuccess(String obj) {

                ResultListStaffRequestModel resultListStaffRequestModel = new Gson().fromJson(obj, ResultListStaffRequestModel.class);
                // The invite dialog appears only when the list has items and the activity is not
                // finishing.
                if (resultListStaffRequestModel == null || resultListStaffRequestModel.getData() == null || resultListStaffRequestModel.getData().isEmpty() || isFinishing()) {
                    return;
                }
                AcceptInviteDialog acceptInviteDialog = new AcceptInviteDialog(MainActivity.this, resultListStaffRequestModel.getData());
                acceptInviteDialog.show();
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                if (error != null) {
                    Log.e(TAG, "error ViettelPostService.getWithToken: " + error.getMessage());
                }

            }
        });
        listCall.add(call2);//add list to cancel
    }

    public void showDetailOrder(String orderNumber, boolean isOrderSend) {
    }

    /**
     * Passes FULL_NAME on from the launching intent when it is non-empty, and starts the screen
     * with code 3333 so onActivityResult reruns the post-login checks.
     */
    private void startUpdateProfile(boolean isShowValidate) {
        String fullname = getIntent().getStringExtra("FULL_NAME");
        Intent intent = new Intent(this, UpdateInfoAccountActivity.class);
        intent.putExtra("KEY_SHOW_VALIDATE", isShowValidate);
        if (!TextUtils.isEmpty(fullname))
            intent.putExtra("FULL_NAME", fullname);


        startActivityForResult(intent, 3333);
    }

    /**
     * The first press sets the flag, which resets after 3000 ms, and a second press within that
     * time calls super and leaves. Presses at 0 s and 2 s exit; presses at 0 s and 4 s only set
     * the flag again.
     */
    @Override
    public void onBackPressed() {
        if (!isDoubleBack) {
            isDoubleBack = true;
            new Handler().postDelayed(() -> isDoubleBack = false, 3000);
        } else {
            super.onBackPressed();
        }
    }

    private void showDetailOrderWhenManagerOrder(Intent data) {
    }

    private void refreshApprovedOrder() {
    }

    private void showOrderTracking(Intent data) {
    }

    /**
     * Builds the "login" analytics event off the main thread on the shared thread pool. The
     * identity is the phone number, else the email, else an empty string.
     */
    private void logEvent() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                AccountModel accountModel = Common.getInstance().getAccountModel();
                String phone = "";
                if (!TextUtils.isEmpty(accountModel.getPhone())) {
                    phone = accountModel.getPhone();
                } else if (!TextUtils.isEmpty(accountModel.getEmail())) {
                    phone = accountModel.getEmail();
                }
                AnalyticEvent accountEvent = new AnalyticEvent("login");
                accountEvent.deviceId = DeviceUtils.getInstance().getDeviceId(getApplicationContext());
                accountEvent.phoneNumber = phone;
                // Campaign data stored from a dynamic link fills campaign, source and medium, and
                // is deleted after use, so it is reported once.
                String dataFirebaseDynamicLink = SharedPreUtils.getFirebaseDynamicLink();
                if (!TextUtils.isEmpty(dataFirebaseDynamicLink)) {
                    Gson gson = new Gson();
                    CampaignInfo campaignInfo = gson.fromJson(dataFirebaseDynamicLink, CampaignInfo.class);
                    JsonObject jsPlay = new JsonObject();
                    jsPlay.addProperty("c", campaignInfo.name);
                    jsPlay.addProperty("s", campaignInfo.source);
                    jsPlay.addProperty("m", campaignInfo.medium);
                    jsPlay.addProperty("u", mAccountModel.getPhone());
                    jsPlay.addProperty("new", 0);

                    accountEvent.campaign = campaignInfo.name;
                    accountEvent.source = campaignInfo.source;
                    accountEvent.medium = campaignInfo.medium;
                    SharedPreUtils.deleteFirebaseDynamicLink();
                }
                // Stored campaign info is applied after the link data, so when both exist its
                // values win.
                String cpInfo = SharedPreUtils.getCampaignInfo();
                if (!TextUtils.isEmpty(cpInfo)) {
                    Gson gson2 = new Gson();
                    CampaignInfo campaignInfo2 = gson2.fromJson(cpInfo, CampaignInfo.class);
                    accountEvent.campaign = campaignInfo2.name;
                    accountEvent.source = campaignInfo2.source;
                    accountEvent.medium = campaignInfo2.medium;
                }
                LogEventUtils.pushEvent(accountEvent);
                return null;
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    public void switchToClickCreateOrderExpress(boolean switchToEcommerce) {

    }

    public void switchToManagerReceiverCreateOrder() {

    }

    public void switchToCreateOrderFragment() {

    }

    /**
     * Switches to tab 0 and closes the floating action menu. Push types 8 and 2 with a "receiver"
     * part lead here.
     */
    public void resiperOder() {
        if (currentPosition != 0) {

            currentPosition = 0;
        }
        closeFloatingActionMenu();

    }

    private void closeFloatingActionMenu() {

    }

}
