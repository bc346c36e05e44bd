package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_recycler_faq layout: the views of item_recycler_faq (its root only).
 */
public abstract class ItemRecyclerFaqBinding extends ViewDataBinding {

    protected ItemRecyclerFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
