package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_introduce_step_two layout: the views of fragment_introduce_step_two (its root only).
 */
public abstract class FragmentIntroduceStepTwoBinding extends ViewDataBinding {

    protected FragmentIntroduceStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
