package com.evlalia.Biometric;

import androidx.biometric.BiometricPrompt;

/**
 * Package-private. onFailed covers errors and cancellation: the prompt has closed.
 */
interface IOnBiometricCallback {
    void onSuccess(BiometricPrompt.AuthenticationResult result);

    void onFailed();
}
