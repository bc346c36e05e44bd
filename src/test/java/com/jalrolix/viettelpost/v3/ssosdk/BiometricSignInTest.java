package com.jalrolix.viettelpost.v3.ssosdk;

import static com.jalrolix.viettelpost.MainLooper.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.v3.ssosdk.ui.activity.LoginBiometricActivity;
import com.jalrolix.viettelpost.v3.ssosdk.ui.activity.WaActivity;
import com.jalrolix.viettelpost.v3.ssosdk.util.LibraryClient;
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.CredentialStore;
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.dialog.MessageDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import standin.backend.Backend;
import standin.keystore.AndroidKeyStoreProvider;

/**
 * Biometric sign-in as LibraryClientImpl starts it: registration (WaActivity), sign-in
 * (LoginBiometricActivity), deletion, against the sign-in service stand-in; the prompt is answered
 * as the sensor would (Robolectric's system BiometricPrompt).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BiometricSignInTest {
    private static final String ACCOUNT = "0987654321";
    private Backend backend;
    private Application app;
    private Activity host;

    @Before
    public void setUp() {
        backend = Backend.start();
        AndroidKeyStoreProvider.install();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }


    private static void touchSensor() {
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    }

    /** StartBiometricProcess: WaActivity registers a credential, the status goes to the listener. */
    private String register(boolean touch) {
        return register(touch ? () -> touchSensor() : () -> {
            waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                    BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        });
    }

    private String register(Runnable sensor) {
        List<Map<String, String>> statuses = new ArrayList<>();
        LibraryClient.Companion.getInstance().launchWa(host, "token-1", ACCOUNT, "Nguyen Van A", status -> {
            statuses.add(status);
            return Unit.INSTANCE;
        });
        Robolectric.buildActivity(WaActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        sensor.run();
        waitFor(() -> !statuses.isEmpty());
        assertEquals("TOUCH", statuses.get(0).get("type"));
        return statuses.get(0).get("status");
    }

    private LoginBiometricActivity signIn() {
        LibraryClient.Companion.getInstance().loginBiometric(host, ACCOUNT, 105);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        LoginBiometricActivity login = Robolectric.buildActivity(LoginBiometricActivity.class, started).setup().get();
        touchSensor();
        return login;
    }

    private String serverOptions() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                backend.url() + "api/Biometric/GenerateAuthenticationOptions").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"Account\":\"" + ACCOUNT + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void registeredCredentialSignsInWithToken() {
        assertEquals("SETTING_APPLICATION",
                LibraryClient.Companion.getInstance().checkBiometricAvailable(host, ACCOUNT).get("status"));
        assertEquals("SUCCESS", register(true));
        assertEquals("REGISTERED_APPLICATION",
                LibraryClient.Companion.getInstance().checkBiometricAvailable(host, ACCOUNT).get("status"));

        LoginBiometricActivity login = signIn();
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertNotNull(shadowOf(login).getResultIntent().getStringExtra("ACCESS_TOKEN"));
    }

    @Test
    public void credentialTheServerDoesNotHoldIsDroppedWithMessage() {
        assertEquals("SUCCESS", register(true));
        backend.reset(); // the service forgets every credential

        LoginBiometricActivity login = signIn();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new CredentialStore(app).getRegisterAccount(ACCOUNT));
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tvMessage)).getText().length() > 0);
        dialog.findViewById(R.id.btnPositive).performClick();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
    }

    @Test
    public void deletedCredentialIsGoneOnDeviceAndServer() throws Exception {
        assertEquals("SUCCESS", register(true));
        assertFalse(serverOptions().contains("\"allowCredentials\":[]"));

        List<String> statuses = new ArrayList<>();
        LibraryClient.Companion.getInstance().deleteCredential(host, "token-1", ACCOUNT, status -> {
            statuses.add(status);
            return Unit.INSTANCE;
        });
        Robolectric.buildActivity(WaActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        waitFor(() -> !statuses.isEmpty());
        assertEquals("SUCCESS", statuses.get(0));
        assertFalse(new CredentialStore(app).getRegisterAccount(ACCOUNT));
        assertTrue(serverOptions().contains("\"allowCredentials\":[]"));
    }

    @Test
    public void cancelledPromptRegistersNothing() {
        assertEquals("CANCEL", register(false));
        assertFalse(new CredentialStore(app).getRegisterAccount(ACCOUNT));
    }

    @Test
    public void lockedOutSensorShowsWhyThenReportsUnknown() {
        String status = register(() -> {
            waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                    BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.webauthn_verification_error_ok_button) != null);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Too many attempts",
                    ((TextView) dialog.findViewById(R.id.webauthn_verification_error_reason)).getText().toString());
            dialog.findViewById(R.id.webauthn_verification_error_ok_button).performClick();
        });
        assertEquals("UNKNOWN", status);
        assertFalse(new CredentialStore(app).getRegisterAccount(ACCOUNT));
    }
}
