package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the check_verify_dialog layout: the views of check_verify_dialog (its root only).
 */
public abstract class CheckVerifyDialogBinding extends ViewDataBinding {

    protected CheckVerifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
