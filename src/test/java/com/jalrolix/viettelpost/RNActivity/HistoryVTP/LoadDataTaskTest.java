package com.jalrolix.viettelpost.RNActivity.HistoryVTP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jalrolix.viettelpost.data.repository.AddressRepository;
import com.jalrolix.viettelpost.utils.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoadDataTaskTest {
    @Test
    public void fillsTheEmptyTablesFromTheServerAfterGlobalLoadedItsLists() throws Exception {
        Backend.start();
        AddressRepository.clearProvinceTable();
        AddressRepository.clearDistrictsTable();
        AddressRepository.clearWardsTable();
        AddressRepository.clearPostOfficesTable();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // with the tables empty, Global holds the server's lists
        assertEquals(8, Global.getInstance(activity).getWardsList().size());

        AtomicBoolean completed = new AtomicBoolean();
        new LoadDataTask(activity, () -> completed.set(true)).execute().get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(completed.get());
        assertEquals(2, AddressRepository.getAllProvinces().size());
        assertEquals(4, AddressRepository.getAllDistricts().size());
        assertEquals(8, AddressRepository.getAllWards().size());
        assertEquals("Ward 211", AddressRepository.findWards("211").getWardsName());
        assertEquals(3, AddressRepository.getAllPostOffices().size());
    }
}
