/*
 * Holds the two text views of a confirmation dialog, an agree and a cancel control, plus its
 * ConfirmAddStaffViewModel. A subclass supplies the views and implements setViewModel.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.viettelpost.account.viewmodel.ConfirmAddStaffViewModel;

public abstract class DialogConfirmAddStaffBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvCancel;

    /**
     * Read by the subclass during binding and set through setViewModel.
     */
    protected ConfirmAddStaffViewModel mViewModel;

    protected DialogConfirmAddStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAgree
        , TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
    }

    public abstract void setViewModel(@Nullable ConfirmAddStaffViewModel viewModel);
}
