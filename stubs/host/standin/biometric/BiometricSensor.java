/*
 * Stand-in for the phone's fingerprint sensor and its system prompt (android.hardware.biometrics.BiometricPrompt),
 * which Robolectric does not show. A Robolectric shadow: it keeps the prompt that is up with the CryptoObject the
 * app handed it, and answers it as the sensor would. touch() is a recognised finger: the CryptoObject comes back
 * in the result, unlocked. rejectFinger() is a finger not recognised: the prompt stays up. cancel() is the user
 * dismissing the prompt. Each answer then runs what the app's main thread has been sent.
 * Use: @Config(shadows = BiometricSensor.class), and enroll(context) for a device with an enrolled finger.
 */
package standin.biometric;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

@Implements(value = BiometricPrompt.class, minSdk = Build.VERSION_CODES.P)
public class BiometricSensor {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    /** The device has a fingerprint sensor with one finger enrolled. */
    public static void enroll(Context context) {
        Application app = (Application) context.getApplicationContext();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        // the sensor's install-time permissions are granted when the app's manifest asks for them
        try {
            String[] requested = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String permission : requested == null ? new String[0] : requested) {
                if (permission.equals(Manifest.permission.USE_FINGERPRINT)
                        || permission.equals(Manifest.permission.USE_BIOMETRIC)) {
                    shadowOf(app).grantPermissions(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                                BiometricPrompt.AuthenticationCallback callback) {
        show(crypto, cancel, executor, callback);
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor,
                                BiometricPrompt.AuthenticationCallback callback) {
        show(null, cancel, executor, callback);
    }

    private static void show(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                             BiometricPrompt.AuthenticationCallback callback) {
        BiometricSensor.crypto = crypto;
        BiometricSensor.executor = executor;
        BiometricSensor.callback = callback;
        cancel.setOnCancelListener(BiometricSensor::reset);
    }

    @Resetter
    public static void reset() {
        crypto = null;
        executor = null;
        callback = null;
    }

    public static boolean isShowing() {
        return callback != null;
    }

    public static void touch() {
        BiometricPrompt.AuthenticationResult result =
                new BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        answer(true, shown -> shown.onAuthenticationSucceeded(result));
    }

    public static void rejectFinger() {
        answer(false, BiometricPrompt.AuthenticationCallback::onAuthenticationFailed);
    }

    public static void cancel() {
        answer(true, shown -> shown.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled"));
    }

    /** Sends the answer to the prompt's callback on its executor; a final answer closes the prompt. */
    private static void answer(boolean closes, Consumer<BiometricPrompt.AuthenticationCallback> delivery) {
        if (callback == null) throw new IllegalStateException("no biometric prompt is showing");
        BiometricPrompt.AuthenticationCallback shown = callback;
        Executor to = executor;
        if (closes) reset();
        to.execute(() -> delivery.accept(shown));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
