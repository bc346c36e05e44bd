package com.jalrolix.viettelpost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.postoffice.model.PostOffice;

/**
 * Binding of the item_recycler_postoffice layout: the views of item_recycler_postoffice, and its view model.
 */
public abstract class ItemRecyclerPostofficeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPostoffice;
    @NonNull
    public final LinearLayout lnItem;
    @NonNull
    public final TextView tvPostOfficeInfo;

    @Bindable
    protected PostOffice mViewModel;

    protected ItemRecyclerPostofficeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgPostoffice
        , LinearLayout lnItem
        , TextView tvPostOfficeInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPostoffice = imgPostoffice;
        this.lnItem = lnItem;
        this.tvPostOfficeInfo = tvPostOfficeInfo;
    }

    public abstract void setViewModel(@Nullable PostOffice viewModel);

    @Nullable
    public PostOffice getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRecyclerPostofficeBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_recycler_postoffice, root, attachToRoot);
    }
}
