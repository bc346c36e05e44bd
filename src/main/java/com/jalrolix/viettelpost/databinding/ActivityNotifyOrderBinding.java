package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.jalrolix.viettelpost.order.viewmodel.NotifyOrderViewModel;

/**
 * Binding of the activity_notify_order layout: the views of activity_notify_order, and its view model.
 */
public abstract class ActivityNotifyOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBackNoti;
    @NonNull
    public final ImageView btnNotiFilter;
    @NonNull
    public final ContentNotificationUpdateAppBinding contentNotificationUpdateApp;
    @NonNull
    public final LinearLayout layoutNotification;
    @NonNull
    public final SwipeMenuListView listView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RelativeLayout topbar;
    @NonNull
    public final TextView viewError;

    @Bindable
    protected NotifyOrderViewModel mViewModel;

    protected ActivityNotifyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBackNoti
        , ImageView btnNotiFilter
        , ContentNotificationUpdateAppBinding contentNotificationUpdateApp
        , LinearLayout layoutNotification
        , SwipeMenuListView listView
        , ProgressBar progressBar
        , SwipeRefreshLayout swipeRefreshLayout
        , RelativeLayout topbar
        , TextView viewError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackNoti = btnBackNoti;
        this.btnNotiFilter = btnNotiFilter;
        this.contentNotificationUpdateApp = contentNotificationUpdateApp;
        setContainedBinding(this.contentNotificationUpdateApp);
        this.layoutNotification = layoutNotification;
        this.listView = listView;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topbar = topbar;
        this.viewError = viewError;
    }

    public abstract void setViewModel(@Nullable NotifyOrderViewModel viewModel);

    @Nullable
    public NotifyOrderViewModel getViewModel() {
        return mViewModel;
    }
}
