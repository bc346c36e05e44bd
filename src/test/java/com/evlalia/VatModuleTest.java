package com.evlalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.biometric.BiometricSensor;
import standin.keystore.AndroidKeyStoreProvider;
import standin.reactnative.JsPromise;
import standin.reactnative.ShadowArguments;

/** NativeModules.Vat as JavaScript calls it: PIN vault, device information, biometric registration. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BiometricSensor.class, ShadowArguments.class})
public class VatModuleTest {
    private ReactApplicationContext context;
    private VatModule vat;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        BiometricSensor.enroll(RuntimeEnvironment.getApplication());
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        vat = (VatModule) new VatPackage().createNativeModules(context).get(0);
    }

    private void withActivity() {
        context.onHostResume(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    private static ReadableMap prompt(String keyTag, String... more) {
        JavaOnlyMap map = JavaOnlyMap.of("title", "Sign in", "subTitle", "", "description", "", "keyTag", keyTag);
        for (int i = 0; i < more.length; i += 2) map.putString(more[i], more[i + 1]);
        return map;
    }

    @Test
    public void pinIsSavedFoundAndVerified() {
        JsPromise saved = new JsPromise();
        vat.savePinCode(JavaOnlyMap.of("key", "user1", "pin", "246810"), saved);
        assertEquals(true, saved.value());

        JsPromise there = new JsPromise();
        vat.availableUserPinKey(JavaOnlyMap.of("key", "user1"), there);
        assertEquals(true, there.value());
        JsPromise other = new JsPromise();
        vat.availableUserPinKey(JavaOnlyMap.of("key", "user2"), other);
        assertEquals(false, other.value());

        JsPromise right = new JsPromise();
        vat.verifyPinCode(JavaOnlyMap.of("key", "user1", "pin", "246810"), right);
        assertEquals(true, right.value());
        JsPromise wrong = new JsPromise();
        vat.verifyPinCode(JavaOnlyMap.of("key", "user1", "pin", "246811"), wrong);
        assertEquals(false, wrong.value());
    }

    @Test
    public void biometricSecretIsEncryptedThenDecrypted() {
        withActivity();
        JsPromise registered = new JsPromise();
        vat.showDialogWithPasswordForEncryption(prompt("user1", "password", "s3cret", "negativeText", "Cancel"), registered);
        BiometricSensor.touch();
        assertEquals("SUCCESS", registered.value());

        JsPromise verified = new JsPromise();
        vat.showDialogWithPasswordForDecryption(prompt("user1", "negativeText", "Cancel"), verified);
        BiometricSensor.touch();
        assertEquals("s3cret", verified.value());
    }
    @Test
    public void deviceInformationReportsRegistrationsAndSensor() {
        vat.savePinCode(JavaOnlyMap.of("key", "user1", "pin", "246810"), new JsPromise());
        JsPromise info = new JsPromise();
        vat.deviceInformation("user1", info);
        assertEquals(JavaOnlyMap.of("pinRegistered", true, "bioRegistered", false, "bioEnable", true,
                "bioType", "TOUCH"), info.value());
    }

    @Test
    public void removeBiometricInformationDeletesTheRegistration() {
        withActivity();
        vat.showBiometricDialogForEncryption(prompt("user1"), new JsPromise());
        BiometricSensor.touch();

        JsPromise removed = new JsPromise();
        vat.removeBiometricInformation("user1", removed);
        assertEquals(true, removed.value());
        JsPromise verified = new JsPromise();
        vat.showBiometricDialogForDecryption(prompt("user1"), verified);
        assertEquals("UNREGISTERED", verified.value());
        JsPromise again = new JsPromise();
        vat.removeBiometricInformation("user1", again);
        assertEquals(false, again.value());
    }

    @Test
    public void keyTagIsRegisteredAndVerifiedWithoutNegativeText() {
        withActivity();
        JsPromise registered = new JsPromise();
        vat.showBiometricDialogForEncryption(prompt("user1"), registered);
        BiometricSensor.touch();
        assertEquals("SUCCESS", registered.value());

        JsPromise verified = new JsPromise();
        vat.showBiometricDialogForDecryption(prompt("user1"), verified);
        BiometricSensor.touch();
        assertEquals("SUCCESS", verified.value());
    }

    @Test
    public void rejectedFingerLeavesThePromptAndKeyForAnotherTry() {
        withActivity();
        JsPromise registered = new JsPromise();
        vat.showDialogWithPasswordForEncryption(prompt("user1", "password", "s3cret"), registered);
        BiometricSensor.rejectFinger();
        assertFalse(registered.isSettled());
        assertTrue(BiometricSensor.isShowing());
        BiometricSensor.touch();
        assertEquals("SUCCESS", registered.value());

        JsPromise verified = new JsPromise();
        vat.showDialogWithPasswordForDecryption(prompt("user1"), verified);
        BiometricSensor.rejectFinger();
        assertFalse(verified.isSettled());
        BiometricSensor.touch();
        assertEquals("s3cret", verified.value());
    }

    @Test
    public void cancelledRegistrationLeavesNoKey() {
        withActivity();
        JsPromise registered = new JsPromise();
        vat.showBiometricDialogForEncryption(prompt("user1"), registered);
        BiometricSensor.cancel();
        assertEquals("CANCELED", registered.value());

        JsPromise info = new JsPromise();
        vat.deviceInformation("user1", info);
        assertFalse(((ReadableMap) info.value()).getBoolean("bioRegistered"));
    }

    @Test
    public void dialogWithoutActivityAnswersError() {
        JsPromise registered = new JsPromise();
        vat.showBiometricDialogForEncryption(prompt("user1"), registered);
        assertEquals("ERROR", registered.value());
    }
}
