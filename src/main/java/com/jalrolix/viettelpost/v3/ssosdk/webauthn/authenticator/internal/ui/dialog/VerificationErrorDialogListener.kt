/*
 * Callback that VerificationErrorDialog calls once its OK button is pressed.
 */
package com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.dialog

interface VerificationErrorDialogListener {
    fun onComplete()
}
