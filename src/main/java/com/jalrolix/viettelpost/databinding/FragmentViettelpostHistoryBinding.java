package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_viettelpost_history layout: the views of fragment_viettelpost_history (its root only).
 */
public abstract class FragmentViettelpostHistoryBinding extends ViewDataBinding {

    protected FragmentViettelpostHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
