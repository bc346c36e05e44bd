/*
 * Holds the five disable-tutorial dialog views that code can reach: a close button, a join button,
 * an agree checkbox and two text views. It declares no view model variable.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDisableTutorialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final Button btnJoin;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final TextView tvTopNote;
    @NonNull
    public final TextView txtTitle;

    /**
     * Stores each view found by the subclass; localFieldCount is passed on to ViewDataBinding.
     */
    protected DialogDisableTutorialBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView btnClose
            , Button btnJoin
            , CheckBox cbAgree
            , TextView tvTopNote
            , TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnJoin = btnJoin;
        this.cbAgree = cbAgree;
        this.tvTopNote = tvTopNote;
        this.txtTitle = txtTitle;
    }
}
