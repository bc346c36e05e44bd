/*
 * Holds the four views with ids of a dialog, a back image, a container, a list and an apply text,
 * plus its ChooseTypeFeedbackViewModel variable. A subclass passes in the views and implements
 * setViewModel to store and observe the model.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.viettelpost.feedback.viewmodel.ChooseTypeFeedbackViewModel;

public abstract class DialogChooseTypeFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LinearLayout mainview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvApply;

    /**
     * Protected so that the subclass's bind pass can read it. It is meant to be changed only
     * through setViewModel.
     */
    protected ChooseTypeFeedbackViewModel mViewModel;

    protected DialogChooseTypeFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , LinearLayout mainview
        , RecyclerView recyclerView
        , TextView tvApply
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.mainview = mainview;
        this.recyclerView = recyclerView;
        this.tvApply = tvApply;
    }

    /**
     * The implementation must store the model, register it for changes and request a rebind. Null
     * is accepted and unbinds the click handlers.
     */
    public abstract void setViewModel(@Nullable ChooseTypeFeedbackViewModel viewModel);
}
