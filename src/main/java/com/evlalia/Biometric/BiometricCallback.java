package com.evlalia.Biometric;

/**
 * Outcome of BioManager.authenticate() and BioManager.verify(). VatModule turns each into the
 * status string it resolves.
 */
public interface BiometricCallback {
    void onSdkVersionNotSupported();

    void onBiometricAuthenticationNotSupported();

    void onBiometricAuthenticationUnregistered();

    void onBiometricAuthenticationNotAvailable();

    void onBiometricAuthenticationPermissionNotGranted();

    void onBiometricAuthenticationInternalError(String error);

    void onAuthenticationFailed();

    void onAuthenticationCancelled();

    /**
     * Null after a registration and after a verification against the key tag; the decrypted
     * value in password mode.
     */
    void onAuthenticationSuccessful(String value);

    void onAuthenticationUserNotRegistered();

    void onAuthenticationHelp(int helpCode, CharSequence helpString);

    void onAuthenticationError(int errorCode, CharSequence errString);
}
