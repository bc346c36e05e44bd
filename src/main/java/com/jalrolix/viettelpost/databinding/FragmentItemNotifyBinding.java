package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.order.viewmodel.ItemFragmentNotifyViewModel;

/**
 * Binding of the fragment_item_notify layout: the views of fragment_item_notify, and its view model.
 */
public abstract class FragmentItemNotifyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvNoData;

    @Bindable
    protected ItemFragmentNotifyViewModel mViewModel;

    protected FragmentItemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }

    public abstract void setViewModel(@Nullable ItemFragmentNotifyViewModel viewModel);

    @Nullable
    public ItemFragmentNotifyViewModel getViewModel() {
        return mViewModel;
    }
}
