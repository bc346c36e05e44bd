package com.jalrolix.viettelpost.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalrolix.viettelpost.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The relay of "SHOW_EXCEL_DETAIL" notifications, once the service is started with HANDLE_BROADCAST. */
@RunWith(RobolectricTestRunner.class)
public class NotificationWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startTheService() {
        Robolectric.buildService(NotificationWorker.class, new Intent("HANDLE_BROADCAST")).create().startCommand(0, 1);
    }

    private void appProcess(int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = importance;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    private void notifyExcel() {
        Intent excel = new Intent("SHOW_EXCEL_DETAIL");
        excel.putExtra("ref", "report-7");
        excel.putExtra("type", "3");
        excel.putExtra("title", "Excel");
        app.sendBroadcast(excel);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inTheBackgroundTheAppStartsAtTheSplashWithTheNotification() {
        appProcess(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        notifyExcel();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("report-7", started.getStringExtra("ref"));
        assertEquals("3", started.getStringExtra("type"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void onlyThisAppsBroadcastsAreHeard() {
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            if (registered.getIntentFilter().hasAction("SHOW_EXCEL_DETAIL")) {
                assertTrue((registered.flags & Context.RECEIVER_NOT_EXPORTED) != 0);
                return;
            }
        }
        fail("no receiver for SHOW_EXCEL_DETAIL");
    }

    @Test
    public void inTheForegroundItIsRelayedToTheOpenScreens() {
        appProcess(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        List<Intent> relayed = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                relayed.add(intent);
            }
        }, new IntentFilter("SHOW_EXCEL_DETAIL"));

        notifyExcel();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, relayed.size());
        assertEquals("report-7", relayed.get(0).getStringExtra("ref"));
        assertEquals("Excel", relayed.get(0).getStringExtra("title"));
    }
}
