package com.jalrolix.viettelpost.account.view;

import static com.jalrolix.viettelpost.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.PhoneScreen;

import java.time.Duration;

import com.jalrolix.viettelpost.account.PhoneThreadsRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Inventories: account 1001 owns three working inventories; the count and the rows follow the search. */
@RunWith(PhoneThreadsRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class ListAddressActivityTest {
    private ListAddressActivity activity;

    private int rows() {
        RecyclerView.Adapter<?> adapter = activity.binding.recyclerView.getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Before
    public void setUp() {
        SettingEmployeeActivityTest.signIn();
        activity = Robolectric.buildActivity(ListAddressActivity.class).setup().get();
        waitFor(() -> rows() == 3);
    }

    @Test
    public void inventoriesAreListedCountedAndSearched() {
        assertTrue(activity.binding.tvNumberInventory.getText().toString().contains("3"));

        activity.binding.edtSearch.setText("502");
        // The search runs one second after the last keystroke.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(activity.binding.tvNumberInventory.getText().toString().contains("1"));
        assertEquals(1, rows());
    }

    @Test
    public void theStoppedStatusListsNoneOfTheWorkingInventories() {
        activity.binding.viewFilter.performClick();
        AlertDialog statuses = (AlertDialog) ShadowDialog.getLatestDialog();
        statuses.getListView().performItemClick(null, 1, 1);
        assertEquals(activity.getString(R.string.account_stop_alive), activity.binding.tvStatusInventory.getText().toString());
        assertEquals(0, rows());
    }

    @Test
    public void aTappedInventoryShowsItsStaffContact() {
        RecyclerView list = activity.binding.recyclerView;
        PhoneScreen.layOut(list);
        // Inventory 501 was set up by staff member 2001.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailAddressDialog detail = (DetailAddressDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> detail.dialogAddressDetailBinding.tvName.length() > 0);
        assertEquals("Staff 1", detail.dialogAddressDetailBinding.tvName.getText().toString());
        assertEquals("0920000001", detail.dialogAddressDetailBinding.tvPhone.getText().toString());
    }
}
