package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the question_survery_customer layout: the views of question_survery_customer (its root only).
 */
public abstract class QuestionSurveryCustomerBinding extends ViewDataBinding {

    protected QuestionSurveryCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
