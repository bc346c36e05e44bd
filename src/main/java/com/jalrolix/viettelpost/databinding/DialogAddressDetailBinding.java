package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.account.viewmodel.AddressDetailViewModel;
import com.jalrolix.viettelpost.widgets.SwipeView;

/**
 * Binding of the dialog_address_detail layout: the views of dialog_address_detail, and its view model.
 */
public abstract class DialogAddressDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnUpdate;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final LinearLayout layoutHuyen;
    @NonNull
    public final LinearLayout layoutInventory;
    @NonNull
    public final LinearLayout layoutTinh;
    @NonNull
    public final LinearLayout layoutXa;
    @NonNull
    public final SwipeView swipeView;
    @NonNull
    public final RelativeLayout topbar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected AddressDetailViewModel mViewModel;

    protected DialogAddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAdd
        , ImageView btnBack
        , TextView btnUpdate
        , LinearLayout content
        , EditText edtAddress
        , LinearLayout layoutHuyen
        , LinearLayout layoutInventory
        , LinearLayout layoutTinh
        , LinearLayout layoutXa
        , SwipeView swipeView
        , RelativeLayout topbar
        , TextView tvName
        , TextView tvPhone
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.btnUpdate = btnUpdate;
        this.content = content;
        this.edtAddress = edtAddress;
        this.layoutHuyen = layoutHuyen;
        this.layoutInventory = layoutInventory;
        this.layoutTinh = layoutTinh;
        this.layoutXa = layoutXa;
        this.swipeView = swipeView;
        this.topbar = topbar;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable AddressDetailViewModel viewModel);

    @Nullable
    public AddressDetailViewModel getViewModel() {
        return mViewModel;
    }
}
