package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_service_evaluation layout: the views of activity_service_evaluation (its root only).
 */
public abstract class ActivityServiceEvaluationBinding extends ViewDataBinding {

    protected ActivityServiceEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
