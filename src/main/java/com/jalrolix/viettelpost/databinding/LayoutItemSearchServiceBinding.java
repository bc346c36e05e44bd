package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_item_search_service layout: the views of layout_item_search_service (its root only).
 */
public abstract class LayoutItemSearchServiceBinding extends ViewDataBinding {

    protected LayoutItemSearchServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
