/*
 * Holds the post office filter dialog's views that code can reach. For each of province, district
 * and ward it keeps a background layout, an icon and a text view, plus a close button, a confirm
 * text view and a title. No view model variable is declared, so this class binds nothing itself.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFilterPostOfficeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bgrDistrict;
    @NonNull
    public final LinearLayout bgrProvince;
    @NonNull
    public final LinearLayout bgrWard;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView iconDistrict;
    @NonNull
    public final ImageView iconProvince;
    @NonNull
    public final ImageView iconWard;
    @NonNull
    public final TextView tvDistrict;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWard;

    /**
     * Each view arrives already found from the layout and is stored in a final field;
     * localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected DialogFilterPostOfficeBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout bgrDistrict
            , LinearLayout bgrProvince
            , LinearLayout bgrWard
            , ImageView btnClose
            , TextView btnConfirm
            , ImageView iconDistrict
            , ImageView iconProvince
            , ImageView iconWard
            , TextView tvDistrict
            , TextView tvProvince
            , TextView tvTitle
            , TextView tvWard
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bgrDistrict = bgrDistrict;
        this.bgrProvince = bgrProvince;
        this.bgrWard = bgrWard;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.iconDistrict = iconDistrict;
        this.iconProvince = iconProvince;
        this.iconWard = iconWard;
        this.tvDistrict = tvDistrict;
        this.tvProvince = tvProvince;
        this.tvTitle = tvTitle;
        this.tvWard = tvWard;
    }
}
