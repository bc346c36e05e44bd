package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_suggest_address_post_office layout: the views of item_suggest_address_post_office (its root only).
 */
public abstract class ItemSuggestAddressPostOfficeBinding extends ViewDataBinding {

    protected ItemSuggestAddressPostOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
