package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_choose_contacts layout: the views of item_choose_contacts (its root only).
 */
public abstract class ItemChooseContactsBinding extends ViewDataBinding {

    protected ItemChooseContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
