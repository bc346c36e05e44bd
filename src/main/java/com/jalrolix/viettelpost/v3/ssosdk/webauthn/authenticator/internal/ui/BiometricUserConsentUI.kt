package com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui

import android.content.Intent
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.dialog.VerificationErrorDialog
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.dialog.VerificationErrorDialogListener
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.error.CancelledException
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.util.WAKLogger
import java.security.Signature
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Consent through the system biometric prompt. A finger that is not recognised leaves the prompt
 * up; the user dismissing it is a cancel; any other error is shown in VerificationErrorDialog
 * before the ceremony fails.
 */
class BiometricUserConsentUI(
    private val activity: FragmentActivity,
    override val config: UserConsentUIConfig
) : UserConsentUI {

    override suspend fun requestUserConsent(title: String, signature: Signature?) =
        suspendCancellableCoroutine<Unit> { continuation ->
            WAKLogger.d(TAG, "requestUserConsent")
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    if (continuation.isActive) continuation.resume(Unit)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (!continuation.isActive) return
                    if (errorCode in CANCEL_CODES) {
                        continuation.resumeWithException(CancelledException(errString.toString()))
                        return
                    }
                    VerificationErrorDialog(config).show(activity, errString.toString(),
                        object : VerificationErrorDialogListener {
                            override fun onComplete() {
                                if (continuation.isActive) {
                                    continuation.resumeWithException(IllegalStateException(errString.toString()))
                                }
                            }
                        })
                }
            }
            val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setNegativeButtonText(config.cancelButtonText)
                .build()
            if (signature != null) {
                prompt.authenticate(info, BiometricPrompt.CryptoObject(signature))
            } else {
                prompt.authenticate(info)
            }
            continuation.invokeOnCancellation { activity.runOnUiThread { prompt.cancelAuthentication() } }
        }

    /** The biometric prompt answers through its callback, so no activity result is its own. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    companion object {
        private val TAG = BiometricUserConsentUI::class.simpleName
        private val CANCEL_CODES = setOf(
            BiometricPrompt.ERROR_USER_CANCELED,
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            BiometricPrompt.ERROR_CANCELED,
            BiometricPrompt.ERROR_TIMEOUT
        )
    }
}
