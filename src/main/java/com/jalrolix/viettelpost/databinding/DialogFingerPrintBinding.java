package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_finger_print layout: the views of dialog_finger_print (its root only).
 */
public abstract class DialogFingerPrintBinding extends ViewDataBinding {

    protected DialogFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
