package com.jalrolix.viettelpost.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalrolix.viettelpost.data.model.base.BaseResponseError;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.model.SettingCreateOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.Backend;
import standin.backend.DataArea;

@RunWith(RobolectricTestRunner.class)
public class SettingCreateOrderRepositoryTest {
    private static JsonObject settings(String token, String cusId) throws InterruptedException {
        Answer<SettingCreateOrder> answer = new Answer<>();
        SettingCreateOrderRepository.getInstance().getAppCreateOrderSettings(token, cusId, answer);
        return new Gson().toJsonTree(answer.await().data).getAsJsonObject();
    }

    @Test
    public void tutorialTurnedOffAfterAllWereSeen() throws Exception {
        Backend.start();
        String token = DataArea.current().signIn("1001");
        assertTrue(settings(token, "1001").get("SHOW_TUTORIAL").getAsBoolean());

        UserLoginModel login = new UserLoginModel();
        login.setUserId("1001");
        login.setTokenKey(token);
        Common.setUserLoginModel(login);
        Answer<BaseResponseError> pushed = new Answer<>();
        SettingCreateOrderRepository.getInstance().pushSettingTutorial(RuntimeEnvironment.getApplication(), pushed);
        pushed.await();

        assertEquals(false, settings(token, "1001").get("SHOW_TUTORIAL").getAsBoolean());
    }

    @Test
    public void anotherAccountsSettingsAreRefused() throws Exception {
        Backend.start();
        Answer<SettingCreateOrder> answer = new Answer<>();
        SettingCreateOrderRepository.getInstance().getAppCreateOrderSettings(DataArea.current().signIn("1001"), "1002", answer);
        assertEquals("cusId is not the token's user", answer.await().error);
    }
}
