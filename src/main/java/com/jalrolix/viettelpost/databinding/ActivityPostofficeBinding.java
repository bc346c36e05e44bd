package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.postoffice.viewmodel.PostofficeViewModel;

/**
 * Binding of the activity_postoffice layout: the views of activity_postoffice, and its view model.
 */
public abstract class ActivityPostofficeBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundViewDetailMarker;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnFilter;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final ImageView imgIconPostOffice;
    @NonNull
    public final LinearLayout layoutCall;
    @NonNull
    public final LinearLayout layoutDetailMarker;
    @NonNull
    public final LinearLayout layoutFind;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout statusDirection;
    @NonNull
    public final RelativeLayout topbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvManager;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final EditText txtSearch;
    @NonNull
    public final TextView txtTime;

    @Bindable
    protected PostofficeViewModel mViewModel;

    protected ActivityPostofficeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundViewDetailMarker
        , ImageView btnBack
        , ImageView btnClose
        , ImageView btnFilter
        , ImageView imgBackground
        , ImageView imgIconPostOffice
        , LinearLayout layoutCall
        , LinearLayout layoutDetailMarker
        , LinearLayout layoutFind
        , RecyclerView recyclerView
        , LinearLayout statusDirection
        , RelativeLayout topbar
        , TextView tvAddress
        , TextView tvDistance
        , TextView tvManager
        , TextView tvName
        , TextView tvPhone
        , TextView txtDistance
        , EditText txtSearch
        , TextView txtTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundViewDetailMarker = backgroundViewDetailMarker;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnFilter = btnFilter;
        this.imgBackground = imgBackground;
        this.imgIconPostOffice = imgIconPostOffice;
        this.layoutCall = layoutCall;
        this.layoutDetailMarker = layoutDetailMarker;
        this.layoutFind = layoutFind;
        this.recyclerView = recyclerView;
        this.statusDirection = statusDirection;
        this.topbar = topbar;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvManager = tvManager;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.txtDistance = txtDistance;
        this.txtSearch = txtSearch;
        this.txtTime = txtTime;
    }

    public abstract void setViewModel(@Nullable PostofficeViewModel viewModel);

    @Nullable
    public PostofficeViewModel getViewModel() {
        return mViewModel;
    }
}
