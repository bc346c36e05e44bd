package com.jalrolix.viettelpost.address.view;

import static com.jalrolix.viettelpost.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.viettelpost.PhoneScreen;
import com.jalrolix.viettelpost.account.PhoneThreadsRunner;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.account.view.SettingEmployeeActivityTest;
import com.jalrolix.viettelpost.activity.BaseActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.AccountArea;
import standin.backend.Backend;

/** Staff of one inventory: inventory 501 has staff 2001; active staff 2002 is chosen and assigned to it. */
@RunWith(PhoneThreadsRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class AddStaffDialogTest {
    private Backend backend;
    private BaseActivity host;
    private InventoryModel inventory;

    @Before
    public void setUp() throws Exception {
        backend = SettingEmployeeActivityTest.signIn();
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        inventory = new InventoryModel(new JSONObject(AccountArea.current().inventories().get(0).toString()));
    }

    private static View row(RecyclerView list, int position) {
        // The dialog's bindings (its click listeners) run with the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PhoneScreen.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private long assigned() {
        return backend.received.stream().filter(r -> r.path.equals("api/setting/AddStaffToInventory")).count();
    }

    @Test
    public void aChosenStaffMemberIsAssignedAndListed() {
        AddStaffDialog dialog = new AddStaffDialog(host, inventory);
        dialog.show();
        RecyclerView staff = dialog.dialogAddStaffBinding.recyclerView;
        waitFor(() -> staff.getAdapter() != null && staff.getAdapter().getItemCount() == 1);

        dialog.dialogAddStaffBinding.layoutAdd.performClick();
        ChooseStaffDialog chooser = (ChooseStaffDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, chooser.getAdapter().getItemCount());
        row(chooser.dialogChooseStaffBinding.recyclerView, 0).performClick();
        chooser.dialogChooseStaffBinding.tvAdd.performClick();
        waitFor(() -> staff.getAdapter().getItemCount() == 2);
        assertEquals("2002", backend.received.get(backend.received.size() - 1).json().get("CUS_ID").getAsString());
    }

    @Test
    public void anInventoryTheServerRefusesListsNoStaff() throws Exception {
        // 601 belongs to another account: listStaff answers an error envelope.
        AddStaffDialog dialog = new AddStaffDialog(host, new InventoryModel(new JSONObject("{\"GROUPADDRESS_ID\":\"601\"}")));
        dialog.show();
        RecyclerView staff = dialog.dialogAddStaffBinding.recyclerView;
        waitFor(() -> staff.getAdapter() != null);
        assertEquals(0, staff.getAdapter().getItemCount());
    }

    @Test
    public void anErrorReplyKeepsTheChooserOpen() throws Exception {
        // 2003 has not accepted the invitation yet, so the server refuses it.
        ArrayList<StaffModel> waiting = new ArrayList<>();
        waiting.add(new StaffModel(new JSONObject("{\"CUS_ID\":2003,\"NAME\":\"Staff 3\"}")));
        ArrayList<StaffModel> added = new ArrayList<>();
        ChooseStaffDialog chooser = new ChooseStaffDialog(host, waiting, inventory, added::add);
        chooser.show();
        row(chooser.dialogChooseStaffBinding.recyclerView, 0).performClick();
        chooser.dialogChooseStaffBinding.tvAdd.performClick();
        waitFor(() -> assigned() == 1);
        Thread.sleep(200);
        waitFor(() -> true);
        assertTrue(chooser.isShowing());
        assertTrue(added.isEmpty());
    }
}
