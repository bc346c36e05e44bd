package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_tskd_web_view layout: the views of activity_tskd_web_view (its root only).
 */
public abstract class ActivityTskdWebViewBinding extends ViewDataBinding {

    protected ActivityTskdWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
