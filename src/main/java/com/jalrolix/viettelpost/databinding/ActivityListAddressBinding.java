package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.viettelpost.order.view.ui.TopbarCustom;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the activity_list_address layout. The constructor takes them in this order, the order of the
 * implementing constructor's casts.
 */
public abstract class ActivityListAddressBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView btnAdd;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewDefault;
    @NonNull
    public final TopbarCustom topbar;
    @NonNull
    public final TextView tvNumberInventory;
    @NonNull
    public final TextView tvStatusInventory;
    @NonNull
    public final View viewError;
    @NonNull
    public final LinearLayout viewFilter;
    @NonNull
    public final FrameLayout viewTitleList;

    protected ActivityListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView btnAdd
        , EditText edtSearch
        , RecyclerView recyclerView
        , RecyclerView recyclerViewDefault
        , TopbarCustom topbar
        , TextView tvNumberInventory
        , TextView tvStatusInventory
        , View viewError
        , LinearLayout viewFilter
        , FrameLayout viewTitleList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.edtSearch = edtSearch;
        this.recyclerView = recyclerView;
        this.recyclerViewDefault = recyclerViewDefault;
        this.topbar = topbar;
        this.tvNumberInventory = tvNumberInventory;
        this.tvStatusInventory = tvStatusInventory;
        this.viewError = viewError;
        this.viewFilter = viewFilter;
        this.viewTitleList = viewTitleList;
    }
}
