/*
 * Handles SMS Retriever broadcasts and passes the result to a single listener. A SUCCESS status
 * hands over the consent intent from the extras. Any other result reports a failure. Intents that
 * are null or carry another action are ignored, and nothing is buffered while no listener is set.
 */
package com.jalrolix.viettelpost.v3.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieveBroadcastReceiver : BroadcastReceiver() {

    private var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // If the extras bundle or the status key is missing, this is null, and the when falls
            // to its failure branch.
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
            when (smsRetrieverStatus?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // This may be null when the extra is absent, and is passed to the listener
                    // unchanged.
                    val messageIntent = extras?.getParcelable<Intent?>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsBroadcastReceiverListener?.onSuccess(messageIntent)
                }
                // Any other status, or a missing one, counts as a failure
                else -> {
                    smsBroadcastReceiverListener?.onFailure()
                }
            }
        }
    }

    /**
     * This replaces any earlier listener, so only the most recent one gets callbacks.
     */
    fun listenSms(smsReceiver: SmsBroadcastReceiverListener) {
        smsBroadcastReceiverListener = smsReceiver
    }
}
