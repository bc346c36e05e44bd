/*
 * Builds the androidx biometric prompt pieces. createBiometricPrompt returns a prompt tied to the
 * activity that reports its final outcome to an IOnBiometricCallback: the result on success, and
 * onFailed when the prompt closes with an error. createPromptInfo builds the dialog text and
 * button settings. The PromptInfo is what BiometricPrompt.authenticate takes, so a caller creates
 * both and then starts authentication.
 */
package com.evlalia.Biometric;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public class BiometricPromptUtils {
    public static BiometricPrompt createBiometricPrompt(AppCompatActivity activity,
                                                        final IOnBiometricCallback bioCallback) {
        // Callbacks run on the activity's main thread, so bioCallback may update views directly.
        Executor executor = ContextCompat.getMainExecutor(activity);
        BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Errors and cancellation are both reported as onFailed, so the caller cannot tell
                // them apart.
                bioCallback.onFailed();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // The result is passed on unchanged, so any CryptoObject supplied to authenticate
                // reaches the caller here.
                bioCallback.onSuccess(result);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // Called for each rejected attempt while the prompt stays open for another try, so
                // it ends nothing: the prompt reports its end through onAuthenticationError.
            }
        };

        // Each call builds a new prompt that holds this callback and, through it, bioCallback.
        return new BiometricPrompt(activity, executor, callback);
    }

    public static BiometricPrompt.PromptInfo createPromptInfo(String title, String subTitle, String description,
                                                              String negativeButtonText) {

        // No confirmation is required, so passive biometrics such as face can succeed without an
        // extra tap. Device credentials are not allowed here, so build() rejects a null or empty
        // negativeButtonText.
        BiometricPrompt.PromptInfo promptInfo =
                new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setSubtitle(subTitle)
                        .setDescription(description)
                        .setConfirmationRequired(false)
                        .setNegativeButtonText(negativeButtonText)
                        .build();
        return promptInfo;
    }
}
