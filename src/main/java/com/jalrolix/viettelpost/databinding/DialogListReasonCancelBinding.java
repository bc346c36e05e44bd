package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_list_reason_cancel layout: the views of dialog_list_reason_cancel (its root only).
 */
public abstract class DialogListReasonCancelBinding extends ViewDataBinding {

    protected DialogListReasonCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
