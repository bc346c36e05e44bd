package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the tab_view_notify layout: the views of tab_view_notify (its root only).
 */
public abstract class TabViewNotifyBinding extends ViewDataBinding {

    protected TabViewNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
