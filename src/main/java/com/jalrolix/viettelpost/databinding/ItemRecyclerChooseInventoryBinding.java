package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.feedback.viewmodel.ItemChooseInventoryViewModel;

/**
 * Binding of the item_recycler_choose_inventory layout: the views of item_recycler_choose_inventory (its root only), and its view model.
 */
public abstract class ItemRecyclerChooseInventoryBinding extends ViewDataBinding {

    @Bindable
    protected ItemChooseInventoryViewModel mViewModel;

    protected ItemRecyclerChooseInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemChooseInventoryViewModel viewModel);

    @Nullable
    public ItemChooseInventoryViewModel getViewModel() {
        return mViewModel;
    }
}
