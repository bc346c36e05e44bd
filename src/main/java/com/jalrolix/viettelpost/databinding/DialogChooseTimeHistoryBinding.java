/*
 * Holds final references to the eighteen views with ids in a dialog layout. These include a top
 * bar, back and apply controls, a list, a date range with from and to texts, a warning text, an
 * order-code field with a barcode image, and an inventory section. A concrete subclass finds the
 * views and passes them to the protected constructor. After that the fields never change for the
 * binding's lifetime. No layout variable is declared, so callers work with the view fields
 * directly.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogChooseTimeHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView barCode;
    @NonNull
    public final LinearLayout bgrChooseDate;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View bgrOptions;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnDeleteInventory;
    @NonNull
    public final LinearLayout chooseAddresss;
    @NonNull
    public final EditText edtCode;
    @NonNull
    public final EditText edtInventory;
    @NonNull
    public final LinearLayout layoutInventory;
    @NonNull
    public final LinearLayout layoutOrderCode;
    @NonNull
    public final RelativeLayout mainview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleInventtory;
    @NonNull
    public final RelativeLayout topbar;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvWaning;
    @NonNull
    public final TextView txtFromdate;
    @NonNull
    public final TextView txtTodate;

    /**
     * Views arrive in alphabetical order of field name, not layout order. A subclass must keep
     * exactly this order, because many parameters share a type and a swap would still compile.
     */
    protected DialogChooseTimeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView barCode
        , LinearLayout bgrChooseDate
        , View bgrOptions
        , ImageView btnBack
        , ImageView btnDeleteInventory
        , LinearLayout chooseAddresss
        , EditText edtCode
        , EditText edtInventory
        , LinearLayout layoutInventory
        , LinearLayout layoutOrderCode
        , RelativeLayout mainview
        , RecyclerView recyclerView
        , TextView titleInventtory
        , RelativeLayout topbar
        , TextView tvApply
        , TextView tvWaning
        , TextView txtFromdate
        , TextView txtTodate
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.barCode = barCode;
        this.bgrChooseDate = bgrChooseDate;
        this.bgrOptions = bgrOptions;
        this.btnBack = btnBack;
        this.btnDeleteInventory = btnDeleteInventory;
        this.chooseAddresss = chooseAddresss;
        this.edtCode = edtCode;
        this.edtInventory = edtInventory;
        this.layoutInventory = layoutInventory;
        this.layoutOrderCode = layoutOrderCode;
        this.mainview = mainview;
        this.recyclerView = recyclerView;
        this.titleInventtory = titleInventtory;
        this.topbar = topbar;
        this.tvApply = tvApply;
        this.tvWaning = tvWaning;
        this.txtFromdate = txtFromdate;
        this.txtTodate = txtTodate;
    }

}
