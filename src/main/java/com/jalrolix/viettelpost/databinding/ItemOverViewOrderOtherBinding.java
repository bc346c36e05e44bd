package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_over_view_order_other layout: the views of item_over_view_order_other (its root only).
 */
public abstract class ItemOverViewOrderOtherBinding extends ViewDataBinding {

    protected ItemOverViewOrderOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
