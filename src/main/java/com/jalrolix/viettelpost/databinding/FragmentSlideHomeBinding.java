package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_slide_home layout: the views of fragment_slide_home (its root only).
 */
public abstract class FragmentSlideHomeBinding extends ViewDataBinding {

    protected FragmentSlideHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
