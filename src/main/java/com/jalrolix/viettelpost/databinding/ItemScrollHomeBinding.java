package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_scroll_home layout: the views of item_scroll_home (its root only).
 */
public abstract class ItemScrollHomeBinding extends ViewDataBinding {

    protected ItemScrollHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
