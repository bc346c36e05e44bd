package com.jalrolix.viettelpost.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.DeviceTrackingResponse;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.LoginDeviceRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.Backend;
import standin.backend.DataArea;

@RunWith(RobolectricTestRunner.class)
public class AccountRepositoryTest {
    private String token;

    @Before
    public void setUp() {
        Backend.start();
        token = DataArea.current().signIn("1001");
    }

    private DeviceTrackingResponse push(String token, String deviceId) throws InterruptedException {
        LoginDeviceRequest request = new LoginDeviceRequest();
        request.setDeviceId(deviceId);
        request.setDevice("Phone " + deviceId);
        Answer<DeviceTrackingResponse> answer = new Answer<>();
        AccountRepository.getInstance().pushDeviceInfo(token, request, answer);
        return answer.await().data;
    }

    @Test
    public void pushedDeviceComesBackInTheList() throws Exception {
        assertEquals("dev-1", push(token, "dev-1").getDeviceId());
        Answer<List<DeviceTrackingResponse>> list = new Answer<>();
        AccountRepository.getInstance().getListDevicesTracking(token, list);
        assertEquals(1, list.await().data.size());
        assertEquals("dev-1", list.data.get(0).getDeviceId());
    }

    @Test
    public void logoutOfOtherDevicesKeepsThisOneAndReplacesTheToken() throws Exception {
        push(token, "dev-1");
        push(token, "dev-2");
        Answer<String> logout = new Answer<>();
        AccountRepository.getInstance().forceLogoutOtherUser(token, "fcm-1", "dev-1", logout);
        String newToken = logout.await().data;
        assertNotEquals(token, newToken);

        Answer<List<DeviceTrackingResponse>> list = new Answer<>();
        AccountRepository.getInstance().getListDevicesTracking(newToken, list);
        assertEquals(1, list.await().data.size());

        Answer<List<DeviceTrackingResponse>> old = new Answer<>();
        AccountRepository.getInstance().getListDevicesTracking(token, old);
        assertNull(old.await().data);
        assertEquals("Token is not valid", old.error);
    }
}
