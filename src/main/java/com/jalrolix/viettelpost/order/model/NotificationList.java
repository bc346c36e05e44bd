/*
 * Gson wrapper for a JSON object whose items key holds the Notification list.
 */
package com.jalrolix.viettelpost.order.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationList {
    @SerializedName("items")
    List<Notification> items;

    public List<Notification> getItems() {
        return items;
    }

}
