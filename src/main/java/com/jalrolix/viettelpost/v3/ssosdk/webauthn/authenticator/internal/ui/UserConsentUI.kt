package com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui

import android.content.Intent
import java.security.Signature

/**
 * Asks the user to allow a ceremony. requestUserConsent returns once the user is verified and
 * throws CancelledException when they decline; a Signature passed in is unlocked by the consent.
 */
interface UserConsentUI {
    val config: UserConsentUIConfig

    suspend fun requestUserConsent(title: String, signature: Signature?)

    /** Gives the UI an activity result it may have asked for; true when it was its own. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
