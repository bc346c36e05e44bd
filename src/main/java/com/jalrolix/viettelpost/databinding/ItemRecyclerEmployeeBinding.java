package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.account.viewmodel.ItemEmployeeViewModel;

/**
 * Binding of the item_recycler_employee layout: the views of item_recycler_employee, and its view model.
 */
public abstract class ItemRecyclerEmployeeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ImageView iconCheck;
    @NonNull
    public final TextView tvStatus;

    @Bindable
    protected ItemEmployeeViewModel mViewModel;

    protected ItemRecyclerEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnDelete
        , ImageView iconCheck
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.iconCheck = iconCheck;
        this.tvStatus = tvStatus;
    }

    public abstract void setViewModel(@Nullable ItemEmployeeViewModel viewModel);

    @Nullable
    public ItemEmployeeViewModel getViewModel() {
        return mViewModel;
    }
}
