package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.order.view.ui.TopbarCustom;

/**
 * Binding of the activity_devices_list layout: the views of activity_devices_list.
 */
public abstract class ActivityDevicesListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLogoutOther;
    @NonNull
    public final TopbarCustom idBgrTop;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityDevicesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnLogoutOther
        , TopbarCustom idBgrTop
        , ProgressBar progressBar
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogoutOther = btnLogoutOther;
        this.idBgrTop = idBgrTop;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
