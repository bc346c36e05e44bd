package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.address.viewmodel.ItemChooseStaffViewModel;

/**
 * Binding of the item_recycler_choose_staff layout: the views of item_recycler_choose_staff (its root only), and its view model.
 */
public abstract class ItemRecyclerChooseStaffBinding extends ViewDataBinding {

    @Bindable
    protected ItemChooseStaffViewModel mViewModel;

    protected ItemRecyclerChooseStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemChooseStaffViewModel viewModel);

    @Nullable
    public ItemChooseStaffViewModel getViewModel() {
        return mViewModel;
    }
}
