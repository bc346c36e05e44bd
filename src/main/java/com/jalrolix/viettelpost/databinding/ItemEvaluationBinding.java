package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_evaluation layout: the views of item_evaluation (its root only).
 */
public abstract class ItemEvaluationBinding extends ViewDataBinding {

    protected ItemEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
