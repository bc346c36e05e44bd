package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_search_home layout: the views of item_search_home (its root only).
 */
public abstract class ItemSearchHomeBinding extends ViewDataBinding {

    protected ItemSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
