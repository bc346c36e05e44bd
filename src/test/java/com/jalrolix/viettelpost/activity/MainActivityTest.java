package com.jalrolix.viettelpost.activity;

import static com.jalrolix.viettelpost.MainLooper.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.PhoneThreadsRunner;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.view.AcceptInviteDialog;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.SharedPreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.backend.AccountArea;
import standin.backend.Backend;
import standin.backend.DataArea;

/** The legacy home screen as the order-notification trampoline opens it, for a signed-in user. */
@RunWith(PhoneThreadsRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class MainActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        Common.getInstance().setAccountModel(new AccountModel());
        SharedPreUtils.saveAppCreateOrderSettings(null);
    }

    private static MainActivity open(String token) {
        UserLoginModel login = new UserLoginModel();
        login.setUserId(AccountArea.SIGNED_IN);
        login.setTokenKey(token);
        Common.setUserLoginModel(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("ref", "SHOW_MANAGER_RECEIVER_ORDER");
        intent.putExtra("type", "8");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the loading layout gives way to the home
        return activity;
    }

    @Test
    public void startUpChecksTheAccountShowsTheInvitationAndCachesSettings() {
        MainActivity activity = open(DataArea.current().signIn(AccountArea.SIGNED_IN));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AcceptInviteDialog);
        waitFor(() -> Common.getInstance().getAccountModel().getDisplayName() != null);
        assertEquals("User 1", Common.getInstance().getAccountModel().getDisplayName());
        waitFor(() -> SharedPreUtils.getSharedPreferences(activity).contains("DEFAULT_SETTING_CREATE_ORDER"));
    }

    @Test
    public void aTokenTakenByAnotherDeviceBringsTheLogoutNotice() {
        MainActivity activity = open("token-of-an-ended-session");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.login_error_user_login_other_device_mess), message.getText().toString());
        assertFalse(SharedPreUtils.getSharedPreferences(activity).contains("DEFAULT_SETTING_CREATE_ORDER"));
    }
}
