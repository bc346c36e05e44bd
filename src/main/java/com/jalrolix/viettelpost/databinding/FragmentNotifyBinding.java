package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_notify layout: the views of fragment_notify (its root only).
 */
public abstract class FragmentNotifyBinding extends ViewDataBinding {

    protected FragmentNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
