/*
 * Callback pair through which a received SMS outcome is reported.
 */
package com.jalrolix.viettelpost.v3.broadcast

import android.content.Intent

interface SmsBroadcastReceiverListener {
    fun onSuccess(intent: Intent?)

    fun onFailure()
}
