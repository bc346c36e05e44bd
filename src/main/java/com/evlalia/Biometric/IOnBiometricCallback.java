package com.evlalia.Biometric;

import androidx.biometric.BiometricPrompt;

/**
 * Package-private. onFailed covers both errors and rejected attempts, so it may fire more than
 * once.
 */
interface IOnBiometricCallback {
    void onSuccess(BiometricPrompt.AuthenticationResult result);

    void onFailed();
}
