package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_gridview_over_view_order layout: the views of item_gridview_over_view_order (its root only).
 */
public abstract class ItemGridviewOverViewOrderBinding extends ViewDataBinding {

    protected ItemGridviewOverViewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
