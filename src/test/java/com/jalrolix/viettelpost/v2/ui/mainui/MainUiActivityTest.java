package com.jalrolix.viettelpost.v2.ui.mainui;

import static com.jalrolix.viettelpost.MainLooper.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.PhoneThreadsRunner;
import com.jalrolix.viettelpost.account.view.AcceptInviteDialog;
import com.jalrolix.viettelpost.data.repository.AddressRepository;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.DeviceTrackingResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;


import standin.backend.AccountArea;
import standin.backend.Backend;
import standin.backend.DataArea;

/** The home screen as the notification trampoline opens it, for a signed-in user. */
@RunWith(PhoneThreadsRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class MainUiActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        SharedPreUtils.saveInt(RuntimeEnvironment.getApplication(), SharedPreUtils.KEY_NUMBER_NOTIFY, 0);
        SharedPreUtils.saveAppCreateOrderSettings(null);
    }

    private MainUiActivity open(String token) {
        UserLoginModel login = new UserLoginModel();
        login.setUserId(AccountArea.SIGNED_IN);
        login.setTokenKey(token);
        login.setSsoToken(DataArea.current().ssoToken(AccountArea.SIGNED_IN));
        Common.setUserLoginModel(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainUiActivity.class);
        intent.putExtra("ref", "SHOW_MANAGER_RECEIVER_ORDER");
        intent.putExtra("type", "8");
        return Robolectric.buildActivity(MainUiActivity.class, intent).setup().get();
    }

    @Test
    public void startUpSendsThisDeviceShowsTheInvitationAndCachesSettings() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("imei-42");
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(21.03);
        fix.setLongitude(105.85);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        MainUiActivity activity = open(DataArea.current().signIn(AccountArea.SIGNED_IN));
        waitFor(() -> AddressRepository.isDeviceTrackingTableExisted());
        DeviceTrackingResponse sent = AddressRepository.getAllDeviceTracking().get(0);
        assertEquals("imei-42", sent.getDeviceId());
        waitFor(() -> SharedPreUtils.getSharedPreferences(activity).contains("DEFAULT_SETTING_CREATE_ORDER"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AcceptInviteDialog);
    }

    @Test
    public void aRejectedTokenBringsTheLogoutNotice() {
        MainUiActivity activity = open("token-of-an-ended-session");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.login_error_user_login_other_device_mess), message.getText().toString());
    }

    @Test
    public void pushBroadcastRaisesTheBadgesAndDoubleBackExits() {
        MainUiActivity activity = open(DataArea.current().signIn(AccountArea.SIGNED_IN));
        Intent push = new Intent("pushNotification");
        push.putExtra("type", "2");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup menu = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottom_bar)).getChildAt(0);
        TextView count = ((ViewGroup) menu.getChildAt(3)).findViewById(R.id.tv_number);
        int stored = SharedPreUtils.getInt(activity, SharedPreUtils.KEY_NUMBER_NOTIFY, 0);
        assertTrue(stored > 0);
        assertEquals(String.valueOf(Math.min(stored, 9)) + (stored > 9 ? "+" : ""), count.getText().toString());
        assertEquals(3, ((ViewGroup) menu.getChildAt(0)).getChildCount());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
