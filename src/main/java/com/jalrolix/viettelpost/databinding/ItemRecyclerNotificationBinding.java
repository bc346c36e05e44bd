package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.order.viewmodel.ItemNotifyViewModel;

/**
 * Binding of the item_recycler_notification layout: the views of item_recycler_notification, and its view model.
 */
public abstract class ItemRecyclerNotificationBinding extends ViewDataBinding {
    @NonNull
    public final CardView itemOrder;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ItemNotifyViewModel mViewModel;

    protected ItemRecyclerNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView itemOrder
        , LinearLayout layoutContent
        , TextView tvContent
        , TextView tvTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOrder = itemOrder;
        this.layoutContent = layoutContent;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ItemNotifyViewModel viewModel);

    @Nullable
    public ItemNotifyViewModel getViewModel() {
        return mViewModel;
    }
}
