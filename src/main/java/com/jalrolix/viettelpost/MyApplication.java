/*
 * Sets up the app process and holds the static helpers that sign a user out. On startup, onCreate
 * brings up the push and analytics SDKs, a notification channel, a receiver for inbox-click
 * broadcasts, view tagging for React Native views, a fixed font scale and the Realm database. The
 * React Native host loads its JavaScript bundle through CodePush and adds VTPPackage to the
 * autolinked packages. Logout runs showDialogNoticeLogout, then restartApp, then removeData, then
 * actionAccountInfo, then logoutDone. The static application field is assigned in onCreate, and
 * removeData and logoutDone read it, so they need onCreate to have run first.
 */
package com.jalrolix.viettelpost;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.facebook.react.PackageList;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.util.ReactFindViewUtil;
import com.microsoft.codepush.react.CodePush;
import com.pritanor.android.Smartech;
import com.pritanor.android.smartechpush.SmartPush;
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel;
import com.reactnativenavigation.NavigationApplication;
import com.reactnativenavigation.react.NavigationReactNativeHost;
import com.smartechbasereactnative.SmartechBasePlugin;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.RNActivity.NativeModules.NativeModuleBroadcastUserInfoToJavaScript;
import com.jalrolix.viettelpost.RNActivity.NativeModules.VTPPackage;
import com.jalrolix.viettelpost.RNActivity.ReactNativeActivity;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.netcore.DeeplinkReceiver;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ServiceUtil;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.utils.StringCodec;
import com.jalrolix.viettelpost.utils.Utils;
import com.jalrolix.viettelpost.v2.ui.utils.ConstantV2;

import io.hansel.core.logger.HSLLogLevel;
import io.hansel.react.HanselRn;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyApplication extends NavigationApplication {
    /**
     * Process-wide instance that onCreate assigns through setApplication; removeData and
     * logoutDone use it as their Context.
     */
    static MyApplication application;
    /**
     * Activity registered through setCurrentActivity; restartApp does nothing while this is null.
     */
    BaseActivity currentActivity;
    public static boolean isLoginOTP = false;
    public static boolean isLoginFacebook = false;
    public static boolean isLoginGoogle = false;

    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(BaseActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public static void setApplication(MyApplication application) {
        MyApplication.application = application;
    }

    /**
     * Host that the navigation library uses to build the React Native runtime for this
     * application.
     */
    private final ReactNativeHost mReactNativeHost =
            new NavigationReactNativeHost(this) {
                @Override
                protected String getJSBundleFile() {
                    // The bundle path comes from CodePush, so an installed over-the-air update can
                    // replace the JavaScript shipped in the APK.
                    return CodePush.getJSBundleFile();
                }

                @Override
                public boolean getUseDeveloperSupport() {
                    // With developer support off, the JavaScript is never fetched from a packager
                    // and always comes from the file above.
                    return false;
                }

                @Override
                protected List<ReactPackage> getPackages() {
                    // Starts from the autolinked list and appends VTPPackage, because native
                    // modules in that package are not found by autolinking.
                    @SuppressWarnings("UnnecessaryLocalVariable")
                    List<ReactPackage> packages = new PackageList(this).getPackages();
                    // Packages that cannot be autolinked are added manually here
                    packages.add(new VTPPackage());
                    return packages;
                }

                @Override
                protected String getJSMainModuleName() {
                    // Entry module name that the JavaScript bundle is resolved against.
                    return "index";
                }
            };

    /**
     * Builds a high-importance channel with a custom sound and hands it to the push SDK along with
     * a channel group, so push notifications can be posted to it.
     */
    private void customNotification() {
        //custom channel example
        SMTNotificationChannel.Builder builder = new SMTNotificationChannel.Builder(
                "channel_id_vtp_netcore",
                "channel_name_vtp_netcore",
                NotificationManager.IMPORTANCE_HIGH);
        builder.setChannelDescription("this is custom sound notification");
        builder.setNotificationSound("vipo_sound");

        String groupId="channel_group_id_vtp_netcore";
        String groupName="channel_group_name_vtp_netcore";
        // The group is created before the channel is built and registered.
        SmartPush.getInstance(new WeakReference<>(this)).createNotificationChannelGroup(groupId,groupName);
        SMTNotificationChannel channel = builder.build();
        SmartPush.getInstance(new WeakReference<>(this)).createNotificationChannel(channel);

    }
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // On Android 14 and later, with a target SDK of 14 or more, a receiver registered at
        // runtime must state whether it is exported, otherwise registration throws. Every
        // registerReceiver call made through this application therefore gets RECEIVER_NOT_EXPORTED
        // on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Use the RECEIVER_NOT_EXPORTED flag
            return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Fallback to the normal registration
            return super.registerReceiver(receiver, filter);

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String TAG="Netcore";
        Log.d(TAG, "onCreate: NetcoreSmartPush");
        // The plugin and the SDK are set up before the tracking, debug-level and channel calls
        // below, which use the same SDK instance.
        SmartechBasePlugin.getInstance().init(this);
        Smartech.getInstance(new WeakReference<Context>(getApplicationContext()))
                .initializeSdk(this);
        Smartech.getInstance(new WeakReference<Context>(getApplicationContext()))
                .trackAppInstallUpdateBySmartech();

        Smartech.getInstance(new WeakReference<Context>(getApplicationContext()))
                .setDebugLevel(1);
        customNotification();
        DeeplinkReceiver smartechPushNotificationClickReceiver;
        IntentFilter intentFilter;

        smartechPushNotificationClickReceiver = new DeeplinkReceiver();
        // Create IntentFilter to filter specific intent actions
        intentFilter = new IntentFilter("com.smartech.EVENT_PN_INBOX_CLICK");

        // Register receiver conditionally based on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Same version check as in registerReceiver: the broadcast is only delivered from
            // inside the app on Android 14 and later.
            getApplicationContext().registerReceiver(smartechPushNotificationClickReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            getApplicationContext().registerReceiver(smartechPushNotificationClickReceiver, intentFilter);

        }

        // Tags that the view listener below watches for; a view found with any one of them is
        // passed to onViewFound with the tag it matched.
        Set<String> tags = new HashSet<>();
        tags.add("hansel_ignore_container");
        tags.add("hansel_dynamic_view");
        tags.add("hansel_ignore_view_overlay");
        tags.add("hansel_ignore_view");


        ReactFindViewUtil.addViewsListener(new ReactFindViewUtil.OnMultipleViewsFoundListener() {
            @Override
            public void onViewFound(final View view, final String tag) {
                // Every matched view gets the ignore flag under the resource-id key, whichever tag
                // it matched.
                view.setTag(R.id.hansel_ignore_view, true);

                if(tag.equals("hansel_ignore_view_overlay")){
                    int key=-1;
                    int index=0;
                    // getTag() with no key reads the view's plain tag, not the keyed flag just
                    // set, and expects the form "key#index".
                    String[] tagSplits = view.getTag().toString().split("#");
                    String toString0 = tagSplits[0];
                    // The part before "#" must be an integer or parseInt throws. For example,
                    // "12#3" gives key 12 and index 3, while "12" or "12#" leaves index at 0.
                    key =Integer.parseInt(toString0);
                    String toString1 = "";
                    if (tagSplits.length >= 2) {
                        toString1 = tagSplits[1];
                    }
                    if (!toString1.isEmpty()) {
                        index = Integer.parseInt(toString1);
                    }

                    // Passes the parsed numeric key and index to the analytics library for the
                    // overlay view.
                    HanselRn.setHanselIgnoreViewTag(view,key,index);
                } else {
                    view.setTag(R.id.hansel_ignore_view, true);
                }

                if (tag.equals("hansel_dynamic_view")) {
                    // Same "key#index" parsing as the overlay case, but the key stays a string.
                    // For example, "banner#2" gives key "banner" and index 2.
                    String[] tagSplits = view.getTag().toString().split("#");
                    String toString0 = tagSplits[0];
                    String key = toString0;
                    int index = 0;
                    String toString1 = "";
                    if (tagSplits.length >= 2) {
                        toString1 = tagSplits[1];
                    }
                    if (!toString1.isEmpty()) {
                        index = Integer.parseInt(toString1);
                    }
                    HanselRn.setDynamicHanselIndex(view, key, index);
                }
            }
        }, tags);

        // Switches on every analytics log level.
        HSLLogLevel.min.setEnabled(true);
        HSLLogLevel.all.setEnabled(true);
        HSLLogLevel.mid.setEnabled(true);
        HSLLogLevel.debug.setEnabled(true);

        // Runs before any screen is created so that the fixed font scale below applies from the
        // first layout.
        adjustFontScale(getApplicationContext(), getResources().getConfiguration());
        StringCodec.init(getApplicationContext());

        // Assigned before the storage setup and before any logout helper can read the static
        // field.
        setApplication(this);

        SharedPreUtils.getSharedPreferences(this);

        Realm.init(this);

        // Schema version 6 with deleteRealmIfMigrationNeeded: when the stored schema needs a
        // migration, the database file is deleted and recreated instead of migrated, so its local
        // data is lost.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(6)
                .deleteRealmIfMigrationNeeded()
                .build();

        Realm.setDefaultConfiguration(config);
    }

    /*
     * Forces the default font scale so the system font size setting is ignored.
     * */
    public void adjustFontScale(Context context, Configuration configuration) {
        // Only acts when the system font scale differs from 1; for example, 1.3 is forced to 1.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            // With fontScale set to 1, scaledDensity equals density (for example 2.75 and 2.75),
            // so sp units size text the same as dp.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // Pushes the changed configuration and metrics into the context's resources so that
            // later text measurement uses them.
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files as soon as the base context is attached, before
        // onCreate runs code that may live in them.
        MultiDex.install(this);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    /**
     * Double-checked lazy access to the static field; it normally returns the instance assigned in
     * onCreate.
     */
    public static MyApplication getInstance() {
        if (application == null) {
            synchronized (MyApplication.class) {
                if (application == null) {
                    application = new MyApplication();
                }
            }
        }
        return application;
    }

    /**
     * The parameters are not read. logoutDone runs whether onLogoutRN returns normally or throws,
     * so the app is relaunched in both cases.
     */
    public static void actionAccountInfo(AccountModel accountModel, boolean logout) {
        try {
            NativeModuleBroadcastUserInfoToJavaScript.onLogoutRN();
            logoutDone();
        } catch (Exception ignored) {
            logoutDone();
        }
    }

    public static void restartApp() {
        // Clears stored data and relaunches only when an activity has been registered through
        // setCurrentActivity.
        if (getInstance()!= null && getInstance().getCurrentActivity() != null) {
            removeData(null);
            actionAccountInfo(null, false);
        }
    }

    public static void logoutDone() {
        // Relaunches the React Native screen from the application context, with RESET set so that
        // screen can tell a reset launch apart.
        Intent intent = new Intent(application, ReactNativeActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK together
        // with it removes every existing activity in the task, so the back stack is discarded.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("RESET", true);
        application.startActivity(intent);
    }

    /**
     * Marks the current account's status, drops the verified-login flag and clears data without
     * relaunching. Any exception is only logged.
     */
    public static void logoutRN() {
        try {
            Common.setStatusAccount(Common.getUserLoginModel(), true);
            ConstantV2.VERTIFY_LOGIN = false;
            removeData(null);
        } catch (Exception e) {
            Log.d("logoutRN", "logoutRN: " + e.getMessage());
        }
    }

    public static void showDialogNoticeLogout(Context currentActivity) {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (currentActivity == null || userLoginModel == null)
            return;
        // The fingerprint setting is stored per user id and turned off before the dialog is shown.
        SharedPreUtils.saveBoolean(currentActivity, "ON_OFF_FINGERPRINT" + userLoginModel.getUserId(), false);
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(currentActivity);
        mAlertDialog.setMessage(currentActivity.getString(R.string.login_error_user_login_other_device_mess));
        mAlertDialog.setTitle(currentActivity.getString(R.string.title_notification));
        // The dialog cannot be dismissed by back or an outside tap, so OK is the only way out, and
        // OK always leads to restartApp.
        mAlertDialog.setCancelable(false);
        mAlertDialog.setPositiveButton(currentActivity.getString(R.string.dialog_action_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                restartApp();
            }
        });
        AlertDialog dialog = mAlertDialog.create();
        dialog.show();
    }

    /**
     * The callback is passed straight to the device deletion request and may be null, as every
     * caller in this class passes.
     */
    public static void removeData(ServiceCallback serviceCallback) {
        // The device deletion request is issued first, then preferences, login, inventory and info
        // data, the in-memory wallet, account and login models, and the saved order-creation
        // settings are cleared.
        ServiceUtil.deleteDevice(serviceCallback);
        SharedPreUtils.clearDataLogout(application);
        Utils.clearDataLogin(application);
        Utils.clearDataInventory(application);
        Utils.clearDataInfo(application);
        Common.getInstance().setWalletUserModel(null);
        Common.getInstance().setAccountModel(null);
        Common.setUserLoginModel(null);
        SharedPreUtils.saveAppCreateOrderSettings(null);

    }
}
