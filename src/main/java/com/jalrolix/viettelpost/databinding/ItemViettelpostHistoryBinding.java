package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_viettelpost_history layout: the views of item_viettelpost_history (its root only).
 */
public abstract class ItemViettelpostHistoryBinding extends ViewDataBinding {

    protected ItemViettelpostHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
