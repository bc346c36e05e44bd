/*
 * Callback contract for a FingerprintManagerCompat dialog. It reports success, a rejected attempt,
 * user cancellation, errors and help messages as separate events.
 */
package com.evlalia.Biometric;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public interface IBiometricDialogCallback {

    void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result);

    void onAuthenticationFailed();

    void onAuthenticationCancel();

    void onAuthenticationError(int errMsgId, CharSequence errString);

    void onAuthenticationHelp(int helpMsgId, CharSequence helpString);
}
