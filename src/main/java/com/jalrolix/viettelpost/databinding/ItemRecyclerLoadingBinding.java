package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_recycler_loading layout: the views of item_recycler_loading.
 */
public abstract class ItemRecyclerLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    protected ItemRecyclerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
