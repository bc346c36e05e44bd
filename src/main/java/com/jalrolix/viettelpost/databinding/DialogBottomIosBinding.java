package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_bottom_ios layout: the views of dialog_bottom_ios (its root only).
 */
public abstract class DialogBottomIosBinding extends ViewDataBinding {

    protected DialogBottomIosBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
