package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_cancel_reason layout: the views of item_cancel_reason (its root only).
 */
public abstract class ItemCancelReasonBinding extends ViewDataBinding {

    protected ItemCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
