package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.account.viewmodel.ItemInviteViewModel;

/**
 * Binding of the item_recycler_invite layout: the views of item_recycler_invite, and its view model.
 */
public abstract class ItemRecyclerInviteBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCancel;

    @Bindable
    protected ItemInviteViewModel mViewModel;

    protected ItemRecyclerInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAccept
        , TextView tvAddress
        , TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccept = tvAccept;
        this.tvAddress = tvAddress;
        this.tvCancel = tvCancel;
    }

    public abstract void setViewModel(@Nullable ItemInviteViewModel viewModel);

    @Nullable
    public ItemInviteViewModel getViewModel() {
        return mViewModel;
    }
}
