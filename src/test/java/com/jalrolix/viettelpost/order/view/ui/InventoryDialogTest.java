package com.jalrolix.viettelpost.order.view.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.viettelpost.order.model.CustomerInventory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The inventory picker: all inventories listed, an all-digit key searching phones, clearing it listing all again, the choice reported. */
@RunWith(RobolectricTestRunner.class)
public class InventoryDialogTest {

    @Test
    public void thePickerListsSearchesAndReportsTheChoice() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<CustomerInventory> inventories = new Gson().fromJson("[{\"NAME\":\"Kho Mot\",\"PHONE\":\"0911000001\"},"
                + "{\"NAME\":\"Kho Hai\",\"PHONE\":\"0922000002\"}]", new TypeToken<List<CustomerInventory>>() {}.getType());
        InventoryDialog dialog = new InventoryDialog();
        List<Boolean> chosen = new ArrayList<>();
        dialog.setCustomerInventoryList(inventories);
        dialog.setiDismissInventoryDialog(chosen::add);
        dialog.show(host.getSupportFragmentManager(), "inventory");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, dialog.recyclerView.getAdapter().getItemCount());

        dialog.edtInventoryName.setText("0922");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, dialog.recyclerView.getAdapter().getItemCount());

        dialog.edtInventoryName.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, dialog.recyclerView.getAdapter().getItemCount());

        dialog.tvChon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), chosen);
    }
}
