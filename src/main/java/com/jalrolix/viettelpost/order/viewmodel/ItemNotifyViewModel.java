/*
 * Exposes one Notification's fields to a RecyclerView row binding. An empty title or content comes
 * back as an empty string, and type 3 is flagged as an order notification.
 */
package com.jalrolix.viettelpost.order.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.jalrolix.viettelpost.databinding.ItemRecyclerNotificationBinding;
import com.jalrolix.viettelpost.order.model.Notification;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ItemNotifyViewModel extends BaseViewModel {
    Notification notification;
    ItemRecyclerNotificationBinding binding;
    Context context;
    public ItemNotifyViewModel(Notification notification, Context context, ItemRecyclerNotificationBinding binding) {
        this.notification = notification;
        this.binding = binding;
        this.context = context;
        setNotification(notification);
    }
    /**
     * Points the row at the given notification; a reused row shows the new one after its rebind.
     */
    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    /**
     * Only type 3 counts as an order; every other type returns false.
     */
    public boolean isOrder(){
        return notification.getType() == 3;
    }

    /**
     * Null and empty content both give "", so the binding never receives null.
     */
    public String getContent(){
        if(!TextUtils.isEmpty(notification.getContent())){
            return notification.getContent();
        }
        return "";
    }

    public String getTitle(){
        if(!TextUtils.isEmpty(notification.getTitle())){
            return notification.getTitle();
        }
        return "";
    }

    /**
     * Returns an empty string whatever the notification holds.
     */
    public String getTime(){
        return "";
    }
}
