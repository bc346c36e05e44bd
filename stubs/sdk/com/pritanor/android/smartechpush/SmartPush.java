// Stand-in for the push SDK's push part (a renamed Netcore Smartech SDK; no registry serves it): notification
// channels, the device's push token, and push messages. A message is the SDK's when its data holds the SDK's
// payload under "smtPayload"; such a message is shown as a notification with the payload's title and body.
package com.pritanor.android.smartechpush;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Map;

public class SmartPush {
    private static final String PAYLOAD_KEY = "smtPayload";
    private static SmartPush instance;
    private final Context context;
    private String defaultChannelId = "smartech_default";
    private int nextNotificationId = 1;

    private SmartPush(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SmartPush getInstance(WeakReference<Context> reference) {
        if (instance == null) instance = new SmartPush(reference.get());
        return instance;
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void createNotificationChannelGroup(String groupId, String groupName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager().createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupName));
        }
    }

    public void createNotificationChannel(SMTNotificationChannel channel) {
        defaultChannelId = channel.id;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationChannel androidChannel = new NotificationChannel(channel.id, channel.name, channel.importance);
        androidChannel.setDescription(channel.description);
        if (channel.sound != null) {
            int sound = context.getResources().getIdentifier(channel.sound, "raw", context.getPackageName());
            if (sound != 0) {
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + sound);
                androidChannel.setSound(uri, new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            }
        }
        manager().createNotificationChannel(androidChannel);
    }

    public boolean isNotificationFromSmartech(JSONObject message) {
        return message.has(PAYLOAD_KEY);
    }

    public void setDevicePushToken(String token) {
        context.getSharedPreferences("smartech_sdk", Context.MODE_PRIVATE).edit().putString("push_token", token).apply();
    }

    /** Shows the SDK's messages; returns whether the message was the SDK's. */
    public boolean handleRemotePushNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String payload = data.get(PAYLOAD_KEY);
        if (payload == null) return false;
        try {
            JSONObject json = new JSONObject(payload);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, defaultChannelId)
                    .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(json.optString("title"))
                    .setContentText(json.optString("body"))
                    .setAutoCancel(true);
            manager().notify(nextNotificationId++, builder.build());
        } catch (JSONException e) {
            return false;
        }
        return true;
    }
}
