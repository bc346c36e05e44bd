package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_service_evaluation layout: the views of fragment_service_evaluation (its root only).
 */
public abstract class FragmentServiceEvaluationBinding extends ViewDataBinding {

    protected FragmentServiceEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
