package com.evlalia.Biometric;

/**
 * Outcome of BioManager.authenticate() and BioManager.verify(). Exactly one of these is called
 * for each request, except onAuthenticationHelp, which the pre-P dialog may send before closing.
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
