package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_recycler_list_address layout: the views of item_recycler_list_address (its root only).
 */
public abstract class ItemRecyclerListAddressBinding extends ViewDataBinding {

    protected ItemRecyclerListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
