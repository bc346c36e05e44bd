package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_loading_sms layout: the views of fragment_loading_sms (its root only).
 */
public abstract class FragmentLoadingSmsBinding extends ViewDataBinding {

    protected FragmentLoadingSmsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
