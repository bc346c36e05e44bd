package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_choose_contacts layout: the views of activity_choose_contacts (its root only).
 */
public abstract class ActivityChooseContactsBinding extends ViewDataBinding {

    protected ActivityChooseContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
