package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_inventory_filter layout: the views of dialog_inventory_filter (its root only).
 */
public abstract class DialogInventoryFilterBinding extends ViewDataBinding {

    protected DialogInventoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
