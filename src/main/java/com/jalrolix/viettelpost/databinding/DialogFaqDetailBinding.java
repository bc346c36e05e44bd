/*
 * Holds the FAQ detail dialog's back button, recycler view and top bar, plus its
 * FaqDetailViewModel variable. DialogFaqDetailBindingImpl supplies the views and implements
 * setViewModel.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.viettelpost.faq.viewmodel.FaqDetailViewModel;

public abstract class DialogFaqDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topbar;
    /**
     * Null until setViewModel runs; the subclass reads it when building the back button's click
     * listener.
     */
    @Nullable
    protected FaqDetailViewModel mViewModel;

    /**
     * localFieldCount is passed on to ViewDataBinding.
     */
    protected DialogFaqDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView btnBack
            , RecyclerView recyclerView
            , RelativeLayout topbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
    }

    public abstract void setViewModel(@Nullable FaqDetailViewModel ViewModel);
}
