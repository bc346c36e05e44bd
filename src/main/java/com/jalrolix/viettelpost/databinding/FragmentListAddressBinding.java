package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_list_address layout: the views of fragment_list_address (its root only).
 */
public abstract class FragmentListAddressBinding extends ViewDataBinding {

    protected FragmentListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
