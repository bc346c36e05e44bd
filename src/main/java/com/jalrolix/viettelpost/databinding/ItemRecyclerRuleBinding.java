package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_recycler_rule layout: the views of item_recycler_rule (its root only).
 */
public abstract class ItemRecyclerRuleBinding extends ViewDataBinding {

    protected ItemRecyclerRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
