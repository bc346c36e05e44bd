package com.jalrolix.viettelpost.account.view;

import static com.jalrolix.viettelpost.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.jalrolix.viettelpost.RNActivity.NativeModules.NativeModuleBroadcastUserInfoToJavaScript;
import com.jalrolix.viettelpost.account.PhoneThreadsRunner;
import com.jalrolix.viettelpost.utils.Common;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.AccountArea;
import standin.backend.Backend;
import standin.backend.DataArea;
import standin.reactnative.ShadowArguments;

/** Personal info: loaded from the account service, edited, saved through the SSO update. */
@RunWith(PhoneThreadsRunner.class)
@Config(instrumentedPackages = "retrofit2", shadows = ShadowArguments.class)
public class PersionalInfoActivityTest {
    private Backend backend;
    private final List<String> events = new ArrayList<>();
    private PersionalInfoActivity activity;

    @Before
    public void setUp() {
        backend = SettingEmployeeActivityTest.signIn();
        Common.getUserLoginModel().setSsoToken(DataArea.current().ssoToken(AccountArea.SIGNED_IN));
        // What the Facebook SDK's init provider does on a phone before the app's screens start.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // The JavaScript side as the React host would give it: the events the app emits are recorded.
        new NativeModuleBroadcastUserInfoToJavaScript(new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @Override
            public <T extends JavaScriptModule> T getJSModule(Class<T> module) {
                return module.cast((DeviceEventManagerModule.RCTDeviceEventEmitter) (name, data) -> events.add(name));
            }
        });
        activity = Robolectric.buildActivity(PersionalInfoActivity.class).setup().get();
        waitFor(() -> !TextUtils.isEmpty(activity.dialogPersionalInfoBinding.edName.getText()));
    }

    private long sent(String path) {
        return backend.received.stream().filter(r -> r.path.equals(path)).count();
    }

    private long updates() {
        return sent("api/userinfo/updateUserInfoSSOV2");
    }

    private void verifyPhone(String phone) {
        activity.dialogPersionalInfoBinding.edPhone.setText(phone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.dialogPersionalInfoBinding.btnVerifyPhone.performClick();
    }

    @Test
    public void anEditedNameIsSavedAndTheScreenCloses() {
        activity.dialogPersionalInfoBinding.edName.setText("Lan Tran");
        activity.dialogPersionalInfoBinding.tvUpdate.performClick();
        waitFor(activity::isFinishing);
        assertEquals(1, events.size());
        // Opened again, the screen loads the saved name.
        PersionalInfoActivity again = Robolectric.buildActivity(PersionalInfoActivity.class).setup().get();
        waitFor(() -> again.dialogPersionalInfoBinding.edName.getText().toString().equals("Lan Tran"));
    }

    @Test
    public void aPickedBirthDateIsSaved() {
        activity.dialogPersionalInfoBinding.layoutBirthDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, Calendar.MAY, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.dialogPersionalInfoBinding.tvUpdate.performClick();
        waitFor(activity::isFinishing);
        assertTrue(backend.received.stream().anyMatch(r -> r.path.equals("api/userinfo/updateUserInfoSSOV2")
                && r.body.contains("\"BirthDay\":\"12/05/1990\"")));
    }

    @Test
    public void withoutSsoTheNameIsSavedThroughTheAccountService() {
        com.jalrolix.viettelpost.utils.Config.enableSSO = false;
        try {
            activity.dialogPersionalInfoBinding.edName.setText("Lan Tran");
            activity.dialogPersionalInfoBinding.tvUpdate.performClick();
            waitFor(activity::isFinishing);
            assertEquals(1, sent("api/setting/UpdateInfoAccount"));
            assertEquals(0, updates());
        } finally {
            com.jalrolix.viettelpost.utils.Config.enableSSO = true;
        }
    }

    @Test
    public void aNewPhoneIsCheckedFreeThenItsSmsRouteAsked() {
        verifyPhone("0900000099");
        waitFor(() -> sent("api/userinfo/checkSMSPaid/NEW_PHONE") == 1);
        assertEquals(1, sent("api/userinfo/checkEditEmailPhone/PHONE"));
        assertEquals(1, sent("api/userinfo/isExistAccount"));
    }

    @Test
    public void aPhoneOfAnotherAccountStopsAtTheExistenceCheck() throws Exception {
        verifyPhone("0900000002");
        waitFor(() -> sent("api/userinfo/isExistAccount") == 1);
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(0, sent("api/userinfo/checkSMSPaid/NEW_PHONE"));
    }

    @Test
    public void nothingChangedSendsNothing() throws Exception {
        activity.dialogPersionalInfoBinding.tvUpdate.performClick();
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(0, updates());
        assertFalse(activity.isFinishing());
    }
}
