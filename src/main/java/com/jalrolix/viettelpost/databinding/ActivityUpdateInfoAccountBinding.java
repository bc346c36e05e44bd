package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.jalrolix.viettelpost.updateaccount.viewmodel.UpdateInfoAccountViewModel;

/**
 * Binding of the activity_update_info_account layout: the views of activity_update_info_account, and its view model.
 */
public abstract class ActivityUpdateInfoAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout topbar;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected UpdateInfoAccountViewModel mViewModel;

    protected ActivityUpdateInfoAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , RelativeLayout topbar
        , TextView tvHeader
        , TextView tvNumber
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.topbar = topbar;
        this.tvHeader = tvHeader;
        this.tvNumber = tvNumber;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable UpdateInfoAccountViewModel viewModel);

    @Nullable
    public UpdateInfoAccountViewModel getViewModel() {
        return mViewModel;
    }
}
