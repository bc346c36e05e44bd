package com.jalrolix.viettelpost.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * One notification of the notification centre (an item of NotificationList, read with Gson).
 * type: 3 = order, 8 = receiver orders; status: 0 = unread, 1 = read.
 */
public class Notification {
    @SerializedName("id")
    String id;
    @SerializedName("type")
    int type;
    @SerializedName("status")
    int status;
    @SerializedName("title")
    String title;
    @SerializedName("content")
    String content;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
