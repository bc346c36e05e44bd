package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the custom_tab_view layout: the views of custom_tab_view (its root only).
 */
public abstract class CustomTabViewBinding extends ViewDataBinding {

    protected CustomTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
