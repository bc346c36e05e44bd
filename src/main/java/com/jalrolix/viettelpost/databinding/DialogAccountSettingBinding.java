package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_account_setting layout: the views of dialog_account_setting (its root only).
 */
public abstract class DialogAccountSettingBinding extends ViewDataBinding {

    protected DialogAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
