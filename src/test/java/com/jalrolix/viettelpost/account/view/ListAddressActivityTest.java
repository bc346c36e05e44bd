package com.jalrolix.viettelpost.account.view;

import static com.jalrolix.viettelpost.MainLooper.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.jalrolix.viettelpost.account.PhoneThreadsRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Inventories (J25): account 1001 owns three working inventories; the count follows the search. */
@RunWith(PhoneThreadsRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class ListAddressActivityTest {

    @Test
    public void inventoriesAreCountedAndSearched() throws Exception {
        SettingEmployeeActivityTest.signIn();
        ListAddressActivity activity = Robolectric.buildActivity(ListAddressActivity.class).setup().get();
        waitFor(() -> activity.binding.tvNumberInventory.getText().toString().contains("3"));

        activity.binding.edtSearch.setText("502");
        // The search runs one second after the last keystroke.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(activity.binding.tvNumberInventory.getText().toString().contains("1"));
    }
}
