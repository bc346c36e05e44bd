package com.jalrolix.viettelpost.v3.ssosdk.webauthn.util

import android.util.Log

/**
 * Debug log of the WebAuthn code; silent unless available is set.
 */
object WAKLogger {
    var available = false

    fun d(tag: String?, msg: String) {
        if (available) Log.d(tag, msg)
    }
}
