package com.jalrolix.viettelpost.v2.ui.mainui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrolix.viettelpost.account.view.ListAddressActivity;
import com.jalrolix.viettelpost.v2.ui.mainui.MainUiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notification tap (extras ref/type as the push carries them) is routed by its type. */
@RunWith(RobolectricTestRunner.class)
public class HandleNotificationActivityTest {
    private Intent tap(String type, String ref) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandleNotificationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ref", ref);
        HandleNotificationActivity activity = Robolectric.buildActivity(HandleNotificationActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void routesEachTypeToItsScreen() {
        Intent web = tap("0", "https://news.example/a");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://news.example/a", web.getDataString());

        Intent inventory = tap("4", "app://inventory?groupaddressid=77");
        assertEquals(ListAddressActivity.class.getName(), inventory.getComponent().getClassName());
        assertEquals("77", inventory.getStringExtra("INVENTORY_PARTNER_GROUPID"));

        Intent orders = tap("8", "");
        assertEquals(MainUiActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("SHOW_MANAGER_RECEIVER_ORDER", orders.getStringExtra("ref"));
    }
}
