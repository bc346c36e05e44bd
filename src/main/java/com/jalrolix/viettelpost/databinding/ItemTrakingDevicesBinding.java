package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_traking_devices layout: the views of item_traking_devices.
 */
public abstract class ItemTrakingDevicesBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceOwnerName;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView placeLogin;
    @NonNull
    public final TextView timeLogin;

    protected ItemTrakingDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deviceName
        , TextView deviceOwnerName
        , ImageView imgIcon
        , TextView placeLogin
        , TextView timeLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceName = deviceName;
        this.deviceOwnerName = deviceOwnerName;
        this.imgIcon = imgIcon;
        this.placeLogin = placeLogin;
        this.timeLogin = timeLogin;
    }
}
