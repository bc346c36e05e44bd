package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_quality_service layout: the views of item_quality_service (its root only).
 */
public abstract class ItemQualityServiceBinding extends ViewDataBinding {

    protected ItemQualityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
