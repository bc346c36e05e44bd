package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_setting_service layout: the views of item_setting_service.
 */
public abstract class ItemSettingServiceBinding extends ViewDataBinding {
    @NonNull
    public final View bgrDefault;
    @NonNull
    public final RelativeLayout bgrService;
    @NonNull
    public final TextView txtNameService;

    protected ItemSettingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgrDefault
        , RelativeLayout bgrService
        , TextView txtNameService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgrDefault = bgrDefault;
        this.bgrService = bgrService;
        this.txtNameService = txtNameService;
    }
}
