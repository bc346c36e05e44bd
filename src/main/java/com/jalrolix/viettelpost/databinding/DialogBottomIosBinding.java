package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the dialog_bottom_ios layout: the views of dialog_bottom_ios.
 */
public abstract class DialogBottomIosBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcItemBotton;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTitle;

    protected DialogBottomIosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcItemBotton
        , TextView tvCancel
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcItemBotton = rcItemBotton;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }
}
