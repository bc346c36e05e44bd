package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_card_view_custom_vertical layout: the views of layout_card_view_custom_vertical (its root only).
 */
public abstract class LayoutCardViewCustomVerticalBinding extends ViewDataBinding {

    protected LayoutCardViewCustomVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
