package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_tskd layout: the views of activity_tskd (its root only).
 */
public abstract class ActivityTskdBinding extends ViewDataBinding {

    protected ActivityTskdBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
