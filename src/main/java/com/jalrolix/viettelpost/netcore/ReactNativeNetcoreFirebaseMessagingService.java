/*
 * Firebase messaging service that forwards each new push token and each incoming remote message to
 * the SmartPush singleton. It fetches that singleton on every callback through a WeakReference to
 * the service.
 */
package com.jalrolix.viettelpost.netcore;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pritanor.android.smartechpush.SmartPush;

import java.lang.ref.WeakReference;

public class ReactNativeNetcoreFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        // The superclass handler runs first, then the token is handed to SmartPush.
        super.onNewToken(s);
        WeakReference<Context> referContext = new WeakReference<Context>(this);
        SmartPush smartPush = SmartPush.getInstance(referContext);
        smartPush.setDevicePushToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The message goes to SmartPush unchanged after the superclass handler runs.
        super.onMessageReceived(remoteMessage);
        WeakReference<Context> referContext = new WeakReference<Context>(this);
        SmartPush smartPush = SmartPush.getInstance(referContext);
        smartPush.handleRemotePushNotification(remoteMessage);
    }
}
