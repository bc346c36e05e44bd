package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_bottom_ios layout: the views of item_bottom_ios.
 */
public abstract class ItemBottomIosBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgItem;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final TextView tvItem;

    protected ItemBottomIosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgItem
        , LinearLayout layoutItem
        , TextView tvItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem = imgItem;
        this.layoutItem = layoutItem;
        this.tvItem = tvItem;
    }
}
