package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.address.viewmodel.ChooseStaffViewModel;

/**
 * Views of the dialog_choose_staff layout, and its view model. The constructor takes them in this order, the order of the
 * implementing constructor's casts.
 */
public abstract class DialogChooseStaffBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LinearLayout mainview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final View viewClose;

    protected ChooseStaffViewModel mViewModel;

    protected DialogChooseStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , LinearLayout mainview
        , RecyclerView recyclerView
        , TextView tvAdd
        , View viewClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.mainview = mainview;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.viewClose = viewClose;
    }

    public abstract void setViewModel(@Nullable ChooseStaffViewModel viewModel);
}
