package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_customer_list_introduced layout: the views of item_customer_list_introduced (its root only).
 */
public abstract class ItemCustomerListIntroducedBinding extends ViewDataBinding {

    protected ItemCustomerListIntroducedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
