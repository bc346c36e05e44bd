package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_item_intro layout: the views of fragment_item_intro (its root only).
 */
public abstract class FragmentItemIntroBinding extends ViewDataBinding {

    protected FragmentItemIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
