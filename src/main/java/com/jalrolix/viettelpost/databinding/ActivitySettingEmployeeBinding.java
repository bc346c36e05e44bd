package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.account.viewmodel.SettingEmployeeViewModel;

/**
 * Binding of the activity_setting_employee layout: the views of activity_setting_employee, and its view model.
 */
public abstract class ActivitySettingEmployeeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topbar;
    @NonNull
    public final TextView viewError;
    @NonNull
    public final EditText edtUsername;

    @Bindable
    protected SettingEmployeeViewModel mViewModel;

    protected ActivitySettingEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAdd
        , ImageView btnBack
        , TextView btnEdit
        , RecyclerView recyclerView
        , RelativeLayout topbar
        , TextView viewError
        , EditText edtUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.btnEdit = btnEdit;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
        this.viewError = viewError;
        this.edtUsername = edtUsername;
    }

    public abstract void setViewModel(@Nullable SettingEmployeeViewModel viewModel);

    @Nullable
    public SettingEmployeeViewModel getViewModel() {
        return mViewModel;
    }
}
