/*
 * Declares the marker detail dialog's views that code can reach and holds its DetailMakerViewModel
 * variable. DialogDetailMarkerBindingImpl finds the views and implements setViewModel.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.viettelpost.postoffice.viewmodel.DetailMakerViewModel;

public abstract class DialogDetailMarkerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutCall;
    @NonNull
    public final LinearLayout layoutFind;
    @NonNull
    public final LinearLayout layoutOrder;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvManager;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final View viewClose;

    /**
     * Null until setViewModel is called; the subclass's executeBindings reads it to build the
     * click listener.
     */
    protected DetailMakerViewModel mViewModel;

    /**
     * Stores each view already found by the subclass in a final field; localFieldCount is the
     * number of observed fields handed to ViewDataBinding.
     */
    protected DialogDetailMarkerBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView btnBack
            , LinearLayout layout
            , LinearLayout layoutCall
            , LinearLayout layoutFind
            , LinearLayout layoutOrder
            , TextView tvAddress
            , TextView tvManager
            , TextView tvName
            , TextView tvPhone
            , View viewClose
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.layout = layout;
        this.layoutCall = layoutCall;
        this.layoutFind = layoutFind;
        this.layoutOrder = layoutOrder;
        this.tvAddress = tvAddress;
        this.tvManager = tvManager;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.viewClose = viewClose;
    }

    /**
     * DialogDetailMarkerBindingImpl stores the view model, watches it as local field 0 and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DetailMakerViewModel viewModel);
}
