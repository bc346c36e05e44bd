package com.jalrolix.viettelpost.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * sms:MESSAGE — the phone's part of the SMS user consent: Play services broadcast that a message came (with the
 * consent screen's intent), the consent screen the app opens is answered "allow" with the message, and the result
 * goes to the React context as React Native's host activity passes it on.
 */
public class SmsStep implements Start.Step {
    @Override
    public void run(Start start, String message) throws Exception {
        Intent arrived = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT"));
        shadowOf(start.application()).grantPermissions(SmsRetriever.SEND_PERMISSION); // Play services, the sender, holds it
        start.application().sendBroadcast(arrived);
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = start.activity();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        if (consent == null) {
            System.out.println("   no consent screen was opened");
            return;
        }
        System.out.println("   consent screen opened (request " + consent.requestCode + "), answered: allow");
        Intent result = new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        JsStep.context(start).onActivityResult(activity, consent.requestCode, Activity.RESULT_OK, result);
    }
}
