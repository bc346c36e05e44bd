package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.faq.viewmodel.FaqViewModel;

/**
 * Binding of the activity_faq layout: the views of activity_faq, and its view model.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topbar;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected FaqViewModel mViewModel;

    protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , RecyclerView recyclerView
        , RelativeLayout topbar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable FaqViewModel viewModel);

    @Nullable
    public FaqViewModel getViewModel() {
        return mViewModel;
    }
}
