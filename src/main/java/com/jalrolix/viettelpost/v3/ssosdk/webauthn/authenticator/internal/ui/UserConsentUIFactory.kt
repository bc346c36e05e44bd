package com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui

import androidx.fragment.app.FragmentActivity
import com.jalrolix.ViettelPost.R

object UserConsentUIFactory {
    /** The biometric prompt over the given screen, with the app's texts. */
    fun create(activity: FragmentActivity): UserConsentUI {
        val config = UserConsentUIConfig(
            registrationDialogTitle = activity.getString(R.string.v3_webauthn_registration_title),
            loginDialogTitle = activity.getString(R.string.v3_webauthn_login_title),
            cancelButtonText = activity.getString(R.string.v3_webauthn_cancel),
            errorDialogTitle = activity.getString(R.string.v3_webauthn_error_title),
            errorDialogOKButtonTet = activity.getString(R.string.v3_webauthn_error_ok)
        )
        return BiometricUserConsentUI(activity, config)
    }
}
