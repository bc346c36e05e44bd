package com.jalrolix.viettelpost.order.viewmodel;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MainLooper;
import com.jalrolix.viettelpost.RNActivity.HistoryVTP.SuperMainActivity;
import com.jalrolix.viettelpost.account.view.SettingEmployeeActivityTest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.backend.Backend;
import standin.backend.NotificationArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The notification centre as SuperMainActivity shows it for RN_TYPE_FRAG 4, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class NotifyOrderViewModelTest {
    private static String vm, url;
    private ListView list;
    private SuperMainActivity activity;
    private ActivityController<SuperMainActivity> controller;

    /**
     * On the phone (Dalvik) Retrofit answers on the main thread; a sandbox of this class's own picks that. Its
     * backend is its own too, so the other sandboxes get theirs back in backend.url afterwards.
     */
    @BeforeClass
    public static void onThePhonesVm() {
        vm = System.setProperty("java.vm.name", "Dalvik");
        url = System.getProperty(Backend.URL_SETTING);
    }

    @AfterClass
    public static void backToTheJvm() {
        System.setProperty("java.vm.name", vm);
        if (url == null) System.clearProperty(Backend.URL_SETTING);
        else System.setProperty(Backend.URL_SETTING, url);
    }

    @Before
    public void openCentre() {
        SettingEmployeeActivityTest.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuperMainActivity.class).putExtra("RN_TYPE_FRAG", 4);
        controller = Robolectric.buildActivity(SuperMainActivity.class, intent).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.list_view);
        MainLooper.waitFor(() -> list.getChildCount() > 0);
    }

    /** The centre goes with its host, so the next test opens a new one. */
    @After
    public void closeCentre() {
        controller.pause().stop().destroy();
    }

    @Test
    public void listsFirstPageThenNextOnScroll() {
        // 60 held: a full first page of 50 and the loading row
        assertEquals(51, list.getCount());
        assertEquals("Notification 60", title(0));
        list.setSelection(50);
        MainLooper.waitFor(() -> list.getCount() == 60);
        assertEquals("Notification 1", ((com.jalrolix.viettelpost.order.model.Notification) list.getItemAtPosition(59)).getTitle());
    }

    @Test
    public void tapOnUnreadMarksItReadOnServer() {
        // newest first: "Notification 60" is unread (60 % 3 == 0 is read; 59 is unread)
        int position = 1;
        String id = held().get(position).get("id").getAsString();
        assertEquals(0, held().get(position).get("status").getAsInt());
        list.performItemClick(list.getChildAt(position), position, position);
        MainLooper.waitFor(() -> held().get(1).get("status").getAsInt() == 1);
        assertEquals(id, held().get(1).get("id").getAsString());
    }

    @Test
    public void swipeAndDeleteRemovesItOnServer() {
        String id = held().get(0).get("id").getAsString();
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y, 0));
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        MainLooper.waitFor(() -> held().stream().noneMatch(n -> n.get("id").getAsString().equals(id)));
        assertEquals(59, held().size());
        assertFalse("Notification 60".equals(((com.jalrolix.viettelpost.order.model.Notification) list.getItemAtPosition(0)).getTitle()));
        // the next page starts after the 49 still listed, so none of the 59 is skipped
        list.setSelection(list.getCount() - 1);
        MainLooper.waitFor(() -> list.getCount() != 50);
        assertEquals(59, list.getCount());
    }

    @Test
    public void filterOnOrdersListsOnlyOrders() {
        activity.findViewById(R.id.btnNotiFilter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // all types are checked at first: leave only "order"
        dialog.findViewById(R.id.bgr_all).performClick();
        dialog.findViewById(R.id.bgr_promotion).performClick();
        dialog.findViewById(R.id.bgr_wallet).performClick();
        assertTrue(dialog.findViewById(R.id.bgr_order).isSelected());
        dialog.findViewById(R.id.tv_apply).performClick();
        // 12 of the 60 held are orders (type 3)
        MainLooper.waitFor(() -> list.getCount() == 12);
        for (int i = 0; i < list.getCount(); i++) {
            assertEquals(3, ((com.jalrolix.viettelpost.order.model.Notification) list.getItemAtPosition(i)).getType());
        }
    }

    private String title(int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    private static List<JsonObject> held() {
        return NotificationArea.current().notifications();
    }
}
