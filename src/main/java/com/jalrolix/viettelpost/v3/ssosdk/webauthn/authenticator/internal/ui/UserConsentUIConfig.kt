package com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui

/**
 * Texts of the consent prompt and of the dialog that shows why verification failed.
 */
class UserConsentUIConfig(
    var registrationDialogTitle: String = "",
    var loginDialogTitle: String = "",
    var cancelButtonText: String = "",
    var errorDialogTitle: String = "",
    var errorDialogOKButtonTet: String = ""
)
