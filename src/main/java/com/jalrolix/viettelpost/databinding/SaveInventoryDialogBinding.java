package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the save_inventory_dialog layout: the views of save_inventory_dialog (its root only).
 */
public abstract class SaveInventoryDialogBinding extends ViewDataBinding {

    protected SaveInventoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
