package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_postoffice_on_map layout: the views of layout_postoffice_on_map (its root only).
 */
public abstract class LayoutPostofficeOnMapBinding extends ViewDataBinding {

    protected LayoutPostofficeOnMapBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
