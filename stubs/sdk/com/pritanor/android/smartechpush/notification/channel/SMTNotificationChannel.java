// Stand-in for the push SDK's notification channel description (a renamed Netcore Smartech SDK; no registry
// serves it): what SmartPush.createNotificationChannel makes an Android channel from.
package com.pritanor.android.smartechpush.notification.channel;

public class SMTNotificationChannel {
    public final String id;
    public final String name;
    public final int importance;
    public final String description;
    public final String sound;

    private SMTNotificationChannel(Builder b) {
        id = b.id;
        name = b.name;
        importance = b.importance;
        description = b.description;
        sound = b.sound;
    }

    public static class Builder {
        private final String id;
        private final String name;
        private final int importance;
        private String description;
        private String sound;

        public Builder(String id, String name, int importance) {
            this.id = id;
            this.name = name;
            this.importance = importance;
        }

        public Builder setChannelDescription(String description) {
            this.description = description;
            return this;
        }

        /** The name of a raw resource of the app, without extension. */
        public Builder setNotificationSound(String sound) {
            this.sound = sound;
            return this;
        }

        public SMTNotificationChannel build() {
            return new SMTNotificationChannel(this);
        }
    }
}
