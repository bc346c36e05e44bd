package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_popup_vertify layout: the views of activity_popup_vertify (its root only).
 */
public abstract class ActivityPopupVertifyBinding extends ViewDataBinding {

    protected ActivityPopupVertifyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
