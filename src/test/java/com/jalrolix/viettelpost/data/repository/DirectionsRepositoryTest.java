package com.jalrolix.viettelpost.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DirectionsRepositoryTest {
    @Test
    public void routeFillsDistanceAndTime() throws Exception {
        Backend backend = Backend.start();
        TextView distance = new TextView(RuntimeEnvironment.getApplication());
        TextView time = new TextView(RuntimeEnvironment.getApplication());
        DirectionsRepository.getDirectionsRepository().getDirectionMap(21.0285, 105.8542, 21.0368, 105.8345, distance, time, null);
        long end = System.currentTimeMillis() + 10000;
        while (time.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2.2 km", distance.getText().toString());
        assertEquals("4 mins", time.getText().toString());
        assertTrue(backend.received.get(0).path.startsWith("maps/api/directions/json"));
    }
}
