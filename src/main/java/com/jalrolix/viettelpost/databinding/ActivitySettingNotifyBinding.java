package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_setting_notify layout: the views of activity_setting_notify (its root only).
 */
public abstract class ActivitySettingNotifyBinding extends ViewDataBinding {

    protected ActivitySettingNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
