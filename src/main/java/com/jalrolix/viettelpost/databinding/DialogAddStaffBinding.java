package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.address.viewmodel.AddStaffViewModel;

/**
 * Binding of the dialog_add_staff layout: the views of dialog_add_staff, and its view model.
 */
public abstract class DialogAddStaffBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LinearLayout layoutAdd;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topbar;

    @Bindable
    protected AddStaffViewModel mViewModel;

    protected DialogAddStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , LinearLayout layoutAdd
        , RecyclerView recyclerView
        , RelativeLayout topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutAdd = layoutAdd;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
    }

    public abstract void setViewModel(@Nullable AddStaffViewModel viewModel);

    @Nullable
    public AddStaffViewModel getViewModel() {
        return mViewModel;
    }
}
