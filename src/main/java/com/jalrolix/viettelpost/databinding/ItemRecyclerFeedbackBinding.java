package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_recycler_feedback layout: the views of item_recycler_feedback (its root only).
 */
public abstract class ItemRecyclerFeedbackBinding extends ViewDataBinding {

    protected ItemRecyclerFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
