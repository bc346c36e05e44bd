package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_card_view_custom layout: the views of layout_card_view_custom (its root only).
 */
public abstract class LayoutCardViewCustomBinding extends ViewDataBinding {

    protected LayoutCardViewCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
