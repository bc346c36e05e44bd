package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.account.viewmodel.AcceptInviteViewModel;

/**
 * Binding of the dialog_accept_invite layout: the views of dialog_accept_invite, and its view model.
 */
public abstract class DialogAcceptInviteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected AcceptInviteViewModel mViewModel;

    protected DialogAcceptInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AcceptInviteViewModel viewModel);

    @Nullable
    public AcceptInviteViewModel getViewModel() {
        return mViewModel;
    }
}
