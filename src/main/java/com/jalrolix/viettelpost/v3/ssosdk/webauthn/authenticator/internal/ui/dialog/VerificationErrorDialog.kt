/*
 * Builds and shows a one-off full-screen error dialog with a transparent window background. Its
 * title and OK label come from the UserConsentUIConfig, and the reason text is passed in by the
 * caller. Pressing OK dismisses the dialog and then calls the listener's onComplete.
 */
package com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.jalrolix.ViettelPost.R
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.UserConsentUIConfig
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.util.WAKLogger

class VerificationErrorDialog(private val config: UserConsentUIConfig) {

    fun show(activity: FragmentActivity, reason: String, listener: VerificationErrorDialogListener) {
        WAKLogger.d(TAG, "show")
        // Window setup runs in apply before the content is set, because requestWindowFeature must
        // come before setContentView or Android throws; window!! throws if the dialog has no
        // window.
        Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Outside touches are ignored, but setCancelable is not called, so back still cancels
            // the dialog without calling onComplete.
            setCanceledOnTouchOutside(false)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setContentView(R.layout.webauthn_verification_error_dialog)
        }.run {
            findViewById<TextView>(R.id.webauthn_verification_error_title).text =
                config.errorDialogTitle
            findViewById<TextView>(R.id.webauthn_verification_error_reason).text = reason

            findViewById<Button>(R.id.webauthn_verification_error_ok_button).text = config.errorDialogOKButtonTet
            findViewById<Button>(R.id.webauthn_verification_error_ok_button).setOnClickListener {
                WAKLogger.d(TAG, "ok clicked")
                // Dismissing first means onComplete runs after the dialog has closed.
                dismiss()
                listener.onComplete()
            }
            show()
        }
    }

    companion object {
        private val TAG = VerificationErrorDialog::class.simpleName
    }
}
