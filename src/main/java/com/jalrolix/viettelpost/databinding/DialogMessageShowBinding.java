package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_message_show layout: the views of dialog_message_show (its root only).
 */
public abstract class DialogMessageShowBinding extends ViewDataBinding {

    protected DialogMessageShowBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
