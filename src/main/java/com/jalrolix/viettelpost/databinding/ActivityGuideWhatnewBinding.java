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
import com.jalrolix.viettelpost.faq.viewmodel.GuideViewModel;

/**
 * Binding of the activity_guide_whatnew layout: the views of activity_guide_whatnew, and its view model.
 */
public abstract class ActivityGuideWhatnewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topbar;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected GuideViewModel mViewModel;

    protected ActivityGuideWhatnewBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    public abstract void setViewModel(@Nullable GuideViewModel viewModel);

    @Nullable
    public GuideViewModel getViewModel() {
        return mViewModel;
    }
}
