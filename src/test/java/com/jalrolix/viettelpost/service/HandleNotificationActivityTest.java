package com.jalrolix.viettelpost.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrolix.viettelpost.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HandleNotificationActivityTest {
    /** An order notification (type "2", as the push sends it under "type") opens the receiver-order page. */
    @Test
    public void orderNotificationOpensTheReceiverOrders() {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), HandleNotificationActivity.class);
        tap.putExtra("type", "2");
        HandleNotificationActivity activity = Robolectric.buildActivity(HandleNotificationActivity.class, tap).create().get();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SHOW_MANAGER_RECEIVER_ORDER", next.getStringExtra("ref"));
        assertEquals("8", next.getStringExtra("type"));
    }
}
