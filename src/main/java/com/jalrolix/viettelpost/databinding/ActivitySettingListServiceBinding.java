package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.order.view.ui.TopbarCustom;

/**
 * Binding of the activity_setting_list_service layout: the views of activity_setting_list_service.
 */
public abstract class ActivitySettingListServiceBinding extends ViewDataBinding {
    @NonNull
    public final TopbarCustom idTopbarcustom;
    @NonNull
    public final RecyclerView rvListServiceSetting;
    @NonNull
    public final RecyclerView rvListTimeSetting;
    @NonNull
    public final TextView txtHint;

    protected ActivitySettingListServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopbarCustom idTopbarcustom
        , RecyclerView rvListServiceSetting
        , RecyclerView rvListTimeSetting
        , TextView txtHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idTopbarcustom = idTopbarcustom;
        this.rvListServiceSetting = rvListServiceSetting;
        this.rvListTimeSetting = rvListTimeSetting;
        this.txtHint = txtHint;
    }
}
