package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_address_default layout: the views of dialog_address_default (its root only).
 */
public abstract class DialogAddressDefaultBinding extends ViewDataBinding {

    protected DialogAddressDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
