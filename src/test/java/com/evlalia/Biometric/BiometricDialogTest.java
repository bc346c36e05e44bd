package com.evlalia.Biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evlalia.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The fingerprint dialog that BioManager shows before Android 9: closed by the back key, and after a recreation. */
@RunWith(RobolectricTestRunner.class)
public class BiometricDialogTest {
    private final List<String> reported = new ArrayList<>();
    private final ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();

    private BiometricDialog show() {
        IBiometricDialogCallback callback = (IBiometricDialogCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IBiometricDialogCallback.class}, (self, method, args) -> reported.add(method.getName()));
        BiometricDialog dialog = new BiometricDialog.Builder().setTitle("Sign in").setNegativeButtonText("Cancel")
                .setCallback(callback).build();
        dialog.show(host.get().getSupportFragmentManager(), "BiometricDialog");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backStopsTheScanAndReportsTheCancel() {
        BiometricDialog dialog = show();
        dialog.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAuthenticationCancel"), reported);
        assertTrue(dialog.mCancellationSignalV23.isCanceled());
    }

    @Test
    public void aRecreatedDialogClosesOnItsButton() {
        show();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        BiometricDialog recreated = (BiometricDialog) host.get().getSupportFragmentManager().findFragmentByTag("BiometricDialog");
        recreated.getDialog().findViewById(R.id.item_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("BiometricDialog"));
    }
}
