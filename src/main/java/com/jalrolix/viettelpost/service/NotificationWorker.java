/*
 * A started service that, on a HANDLE_BROADCAST start, registers a receiver for SHOW_EXCEL_DETAIL
 * and ACTION_CREATE_ORDER. For SHOW_EXCEL_DETAIL, it launches SplashActivity in a fresh task when
 * no process of this app is in the foreground. Otherwise it rebroadcasts the event in-process
 * through LocalBroadcastManager. In both branches makeNotificationIntent copies the four known
 * extras from the incoming intent onto the chosen target. Binding is not offered, since onBind
 * returns null.
 */
package com.jalrolix.viettelpost.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalrolix.viettelpost.splash.SplashActivity;

import java.util.List;

public class NotificationWorker extends Service {
    private NotificationManagerCompat mNotificationManagerCompat;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManagerCompat = NotificationManagerCompat.from(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an empty action registers nothing, and the superclass start mode is
        // returned either way.
        if (intent == null || TextUtils.isEmpty(intent.getAction()))
            return super.onStartCommand(intent, flags, startId);

        switch (intent.getAction()) {
            case "HANDLE_BROADCAST":
                IntentFilter filter = new IntentFilter();
                filter.addAction("ACTION_CREATE_ORDER");
                filter.addAction("SHOW_EXCEL_DETAIL");
                // The receiver is registered on each HANDLE_BROADCAST start, so every start adds
                // another registration of the same receiver. From API 33 on it hears only this
                // app's broadcasts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(mBroadcastNotificationHandler, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(mBroadcastNotificationHandler, filter);
                }
                break;

            default:
                break;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The field initialiser runs at construction, so the receiver exists before any onStartCommand
     * registers it.
     */
    private BroadcastReceiver mBroadcastNotificationHandler = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || TextUtils.isEmpty(intent.getAction())) return;

            // ACTION_CREATE_ORDER passes the filter but has no case here, so it is received and
            // dropped.
            switch (intent.getAction()) {
                case "SHOW_EXCEL_DETAIL":
                    // When only this service is running, the app process does not have foreground
                    // importance, so the launch branch is taken.
                    boolean isAppOpening = isAppOnForeground(getApplicationContext());
                    if (!isAppOpening) {
                        Intent newIntent = new Intent(getBaseContext(), SplashActivity.class);
                        Intent target = makeNotificationIntent(intent, newIntent);
                        // NEW_TASK is required to start an activity from a service context.
                        // Together with CLEAR_TASK it replaces any existing task, so the splash
                        // screen starts from scratch.
                        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(target);
                    } else {
                        // While the app is open, a broadcast without "ref" is dropped. The launch
                        // branch above has no such check.
                        if (!intent.hasExtra("ref"))
                            break;
                        // The local bus reaches only in-process receivers, so this
                        // system-registered receiver does not hear the rebroadcast again.
                        Intent excelNewIntent = new Intent("SHOW_EXCEL_DETAIL");
                        Intent target = makeNotificationIntent(intent, excelNewIntent);
                        LocalBroadcastManager.getInstance(NotificationWorker.this.getBaseContext()).sendBroadcast(target);
                    }
                    break;
            }
        }
    };

    /**
     * Returns true only for a running process whose name equals the package name and whose
     * importance is IMPORTANCE_FOREGROUND. A null context or a null process list counts as not in
     * the foreground. Processes with any other name are not matched.
     */
    private boolean isAppOnForeground(Context context) {
        if (context == null) return false;
        android.app.ActivityManager activityManager =
                (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) return false;
        final String packageName = context.getPackageName();
        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Copies message, ref, type and title only when present, so absent keys stay absent on the
     * target. The target is changed in place and also returned.
     */
    private Intent makeNotificationIntent(@NonNull Intent intentGetFrom, @NonNull Intent intentSendTo) {
        if (intentGetFrom.hasExtra("message"))
            intentSendTo.putExtra("message", intentGetFrom.getStringExtra("message"));
        if (intentGetFrom.hasExtra("ref"))
            intentSendTo.putExtra("ref", intentGetFrom.getStringExtra("ref"));
        if (intentGetFrom.hasExtra("type"))
            intentSendTo.putExtra("type", intentGetFrom.getStringExtra("type"));
        if (intentGetFrom.hasExtra("title"))
            intentSendTo.putExtra("title", intentGetFrom.getStringExtra("title"));
        return intentSendTo;
    }

}
