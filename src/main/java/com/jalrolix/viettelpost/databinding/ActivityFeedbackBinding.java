package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.feedback.viewmodel.FeedbackViewModel;

/**
 * Binding of the activity_feedback layout: the views of activity_feedback, and its view model.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnHotline;
    @NonNull
    public final RelativeLayout topbar;

    @Bindable
    protected FeedbackViewModel mViewModel;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAdd
        , ImageView btnBack
        , ImageView btnHotline
        , RelativeLayout topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.btnHotline = btnHotline;
        this.topbar = topbar;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }
}
