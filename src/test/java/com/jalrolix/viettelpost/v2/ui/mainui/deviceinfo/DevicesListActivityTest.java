package com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo;

import static com.jalrolix.viettelpost.MainLooper.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.DialogInterface;
import android.content.Intent;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.data.repository.AccountRepository;
import com.jalrolix.viettelpost.data.repository.AddressRepository;
import com.jalrolix.viettelpost.data.repository.OnResponseListener;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.backend.Backend;
import standin.backend.DataArea;

@RunWith(RobolectricTestRunner.class)
public class DevicesListActivityTest {

    private static DeviceTrackingResponse push(String token, String deviceId) {
        LoginDeviceRequest request = new LoginDeviceRequest();
        request.setDeviceId(deviceId);
        request.setDevice("Phone " + deviceId);
        DeviceTrackingResponse[] row = new DeviceTrackingResponse[1];
        AccountRepository.getInstance().pushDeviceInfo(token, request, new OnResponseListener<DeviceTrackingResponse>() {
            public void onSuccess(DeviceTrackingResponse data) { row[0] = data; }
            public void onFailure(String msgError) { throw new AssertionError(msgError); }
        });
        waitFor(() -> row[0] != null);
        return row[0];
    }

    /** Opened as OpenTrackingDevice opens it: lists both devices; "log out other devices" keeps this one and a new token. */
    @Test
    public void listsDevicesAndLogsOutTheOthers() {
        Backend.start();
        String token = DataArea.current().signIn("1001");
        UserLoginModel login = new UserLoginModel();
        login.setUserId("1001");
        login.setTokenKey(token);
        Common.setUserLoginModel(login);
        SharedPreUtils.saveString(RuntimeEnvironment.getApplication(), "TOKEN_MESSENGER_FIREBASE", "fcm-1");
        AddressRepository.clearTrackingDeviceTable();
        AddressRepository.insertDeviceTracking(Collections.singletonList(push(token, "this-phone")));
        push(token, "old-phone");

        DevicesListActivity activity = Robolectric.buildActivity(DevicesListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DevicesListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.btn_logout_other).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        String newToken = Utils.getUserLoginLocal(RuntimeEnvironment.getApplication()).getTokenKey();
        assertNotEquals(token, newToken);
        assertEquals("1001", DataArea.current().cusIdOf(newToken));
    }
}
