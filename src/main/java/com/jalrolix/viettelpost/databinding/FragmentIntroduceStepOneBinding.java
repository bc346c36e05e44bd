package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_introduce_step_one layout: the views of fragment_introduce_step_one (its root only).
 */
public abstract class FragmentIntroduceStepOneBinding extends ViewDataBinding {

    protected FragmentIntroduceStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
