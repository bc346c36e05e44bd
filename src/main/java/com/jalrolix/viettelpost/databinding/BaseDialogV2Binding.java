package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the base_dialog_v2 layout: the views of base_dialog_v2 (its root only).
 */
public abstract class BaseDialogV2Binding extends ViewDataBinding {

    protected BaseDialogV2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
