package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.feedback.viewmodel.ChooseInventoryViewModel;

/**
 * Binding of the dialog_choose_inventory layout: the views of dialog_choose_inventory, and its view model.
 */
public abstract class DialogChooseInventoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final LinearLayout mainview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final View viewClose;

    @Bindable
    protected ChooseInventoryViewModel mViewModel;

    protected DialogChooseInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , EditText edtSearch
        , LinearLayout mainview
        , RecyclerView recyclerView
        , TextView tvApply
        , View viewClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.edtSearch = edtSearch;
        this.mainview = mainview;
        this.recyclerView = recyclerView;
        this.tvApply = tvApply;
        this.viewClose = viewClose;
    }

    public abstract void setViewModel(@Nullable ChooseInventoryViewModel viewModel);

    @Nullable
    public ChooseInventoryViewModel getViewModel() {
        return mViewModel;
    }
}
