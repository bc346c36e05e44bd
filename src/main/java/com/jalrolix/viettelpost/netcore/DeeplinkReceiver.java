/*
 * Broadcast receiver that pulls a deeplink source, a deeplink URL and a custom payload string out
 * of the incoming intent's extras. Any error raised while reading them is caught and logged.
 */
package com.jalrolix.viettelpost.netcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class DeeplinkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Catching Throwable keeps a malformed intent or bundle from escaping onReceive.
        try {
            Bundle bundle = intent.getExtras();
            // An intent that carries no extras is passed over without reading anything.
            if (bundle != null) {
                //Deeplink's url source
                String deeplinkSource = bundle.getString("smtDeeplinkSource");
                //Deeplink's url
                String deeplinkUrl = bundle.getString("smtDeeplink");
                //Deeplink's custom payload
                String customPayloadDlPayload = bundle.getString("smtCustomPayload");
                if (deeplinkUrl != null && !deeplinkUrl.isEmpty()) {
                }
                if (customPayloadDlPayload != null && !customPayloadDlPayload.isEmpty()) {
                }
            }
        } catch (Throwable e) {
            // Only the exception's localized message is logged, not its stack trace.
            Log.e("DeeplinkReceiver", "Error occurred in deeplink:"+e.getLocalizedMessage());
        }
    }
}
