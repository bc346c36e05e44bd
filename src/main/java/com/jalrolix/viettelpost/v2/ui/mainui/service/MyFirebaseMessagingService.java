/*
 * Handles the app's push messages as a plain singleton rather than a system service. onNewToken
 * saves a new messaging token in shared preferences and then tries to register for notifications.
 * notiEvents turns one message's data map into a screen launch, an outside URL view or a logout
 * notice, chosen by its "type" entry. Screens are launched through startScreen, which falls back
 * to the application context when no activity is given.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.account.view.ListAddressActivity;
import com.jalrolix.viettelpost.service.ServiceUtil;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.v2.ui.mainui.MainUiActivity;

import java.util.Map;

public class MyFirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    private static MyFirebaseMessagingService instance;
    /**
     * Lock for getInstance, so concurrent first calls still create only one instance.
     */
    private static Object object = new Object();

    /**
     * The Activity argument is not kept. All callers get the same instance.
     */
    public static MyFirebaseMessagingService getInstance(Activity _context) {
        synchronized (object) {
            if (instance == null) {
                instance = new MyFirebaseMessagingService();
            }
            return instance;
        }
    }

    public void onNewToken(String s) {
        // The token is saved before registration is attempted, so it is kept even when
        // registration is skipped below.
        SharedPreUtils.saveString(MyApplication.getInstance(), "TOKEN_MESSENGER_FIREBASE", s);
        sendRegistrationToServer(s);
    }

    public void sendRegistrationToServer(String token) {
        // Registration runs only when the application object exists, a user is logged in and the
        // receive-notifications flag is on; otherwise only the log line runs.
        if (MyApplication.getInstance() != null
                && Common.getUserLoginModel() != null) {
            if (Common.IS_RECEIVER_NOTIFY){
                ServiceUtil.registerNotifyToke(null);
            }
        }
        Log.e(TAG, "sendRegistrationToServer");
    }

    /**
     * Case 0 and case 6 use the activity argument. The other cases start screens from the activity
     * argument, or from the application when it is null.
     */
    public void notiEvents(Activity activity, Map<String, String> data) {
        String title = data.get("title");
        String msg = data.get("message");
        String ref = data.get("ref");
        String time = data.get("time");
        String type1 = data.get("type");
        String sound = data.get("sound");
        String img = data.get("image");

        // Types other than 0, 4, 5, 6 and 8 match no case and do nothing.
        switch (type1) {
            case "0":
                if (!TextUtils.isEmpty(ref) && activity != null) {
                    // When no app can view the URL, the ActivityNotFoundException is ignored and
                    // nothing is shown.
                    try {
                        android.content.Intent i = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(ref));
                        activity.startActivity(i);
                    } catch (ActivityNotFoundException e) {

                    }
                }
                break;
            case "4":
                if (ref.contains("groupaddressid")) {
                    Uri uri = Uri.parse(ref);
                    String code = uri.getQueryParameter("groupaddressid");
                    if (!TextUtils.isEmpty(code)) {
                        Intent intent = new Intent(MyApplication.getInstance(), ListAddressActivity.class);
                        intent.putExtra("INVENTORY_PARTNER_GROUPID", code);
                        startScreen(activity, intent);
                    }
                }
                break;
            case "5":
                if (!TextUtils.isEmpty(ref)) {
                    if (ref.contains("groupaddressid")) {
                        // Spaces are stripped before parsing, so ?groupaddressid= 12 yields code
                        // "12", while type 4 parses ref unchanged.
                        Uri uri = Uri.parse(ref.trim().replaceAll(" ", ""));
                        String groupCode = uri.getQueryParameter("groupaddressid");
                        if (!TextUtils.isEmpty(groupCode)) {
                            Intent intent = new Intent(MyApplication.getInstance(), ListAddressActivity.class);
                            intent.putExtra("INVENTORY_PARTNER_GROUPID", groupCode);
                            startScreen(activity, intent);
                        }
                    } else if (ref.contains("survey")) {
                        checkShowVoteService();
                    }
                }
                break;
            case "6":
                if (!TextUtils.isEmpty(ref)) {
                    // Only a ref containing forceLogout shows the logout notice; any other type 6
                    // ref is ignored.
                    if (MyApplication.getInstance() != null && ref.contains("forceLogout"))
                        MyApplication.showDialogNoticeLogout(activity);
                }
                break;
            case  "8":
                Intent intent = new Intent(MyApplication.getInstance(), MainUiActivity.class);
                intent.putExtra("ref", "SHOW_MANAGER_RECEIVER_ORDER");
                intent.putExtra("type", type1);
                startScreen(activity, intent);
                break;
        }
    }


    /**
     * An application context has no task of its own, so starting from it needs
     * FLAG_ACTIVITY_NEW_TASK; starting from an activity keeps the current task and adds no flag.
     */
    private static void startScreen(Activity activity, Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        }
    }

    private void checkShowVoteService() {

    }
}
