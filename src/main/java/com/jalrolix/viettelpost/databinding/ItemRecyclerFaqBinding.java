package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.faq.viewmodel.ItemFaqViewModel;

/**
 * Binding of the item_recycler_faq layout: the views of item_recycler_faq, and its view model.
 */
public abstract class ItemRecyclerFaqBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ItemFaqViewModel mViewModel;

    protected ItemRecyclerFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ItemFaqViewModel viewModel);

    @Nullable
    public ItemFaqViewModel getViewModel() {
        return mViewModel;
    }
}
