package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.address.viewmodel.ItemStaffInventoryViewModel;

/**
 * Binding of the item_recycler_staff_inventory layout: the views of item_recycler_staff_inventory (its root only), and its view model.
 */
public abstract class ItemRecyclerStaffInventoryBinding extends ViewDataBinding {

    @Bindable
    protected ItemStaffInventoryViewModel mViewModel;

    protected ItemRecyclerStaffInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemStaffInventoryViewModel viewModel);

    @Nullable
    public ItemStaffInventoryViewModel getViewModel() {
        return mViewModel;
    }
}
