package com.jalrolix.viettelpost.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.Backend;
import standin.backend.DataArea;

@RunWith(RobolectricTestRunner.class)
public class ServiceUtilTest {
    @Test
    public void pushTokenIsRegisteredWithBothServers() throws Exception {
        Backend backend = Backend.start();
        UserLoginModel login = new UserLoginModel();
        login.setUserId("1001");
        login.setTokenKey(DataArea.current().signIn("1001"));
        Common.setUserLoginModel(login);
        SharedPreUtils.saveString(RuntimeEnvironment.getApplication(), "TOKEN_MESSENGER_FIREBASE", "fcm-1");
        Common.IS_RECEIVER_NOTIFY = false;

        ServiceUtil.registerNotifyToke(null);
        long end = System.currentTimeMillis() + 10000;
        while ((!Common.IS_RECEIVER_NOTIFY || !reached(backend, "POST", "notification/v1.0/device")) && System.currentTimeMillis() < end) Thread.sleep(20);

        assertTrue(Common.IS_RECEIVER_NOTIFY);
        // BASE_URL + "api/..." reaches the app server's path
        assertTrue(backend.received.stream().anyMatch(r -> r.path.equals("api/notification/insertDevice")
                && r.json().get("Android_Token").getAsString().equals("fcm-1")));
        assertTrue(reached(backend, "POST", "notification/v1.0/device"));
    }

    private static boolean reached(Backend backend, String method, String path) {
        synchronized (backend.received) {
            return backend.received.stream().anyMatch(r -> r.method.equals(method) && r.path.equals(path));
        }
    }
}
