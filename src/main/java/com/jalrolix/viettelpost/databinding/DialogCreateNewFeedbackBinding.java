/*
 * Holds six views of a feedback-entry dialog plus its CreateNewFeedbackViewModel variable. The
 * views are a barcode image, a code edit field, inventory and feedback-type containers, and agree
 * and cancel texts. A concrete subclass passes the views to the protected constructor and
 * implements setViewModel, and the view fields stay fixed afterwards.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel;

public abstract class DialogCreateNewFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBarcode;
    @NonNull
    public final EditText edtCode;
    @NonNull
    public final LinearLayout layoutInventory;
    @NonNull
    public final LinearLayout layoutTypeFeedback;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvCancel;

    /**
     * Set only through setViewModel and read by the subclass when it binds.
     */
    protected CreateNewFeedbackViewModel mViewModel;

    /**
     * Views come in alphabetical order of field name. A subclass must keep this order, because two
     * LinearLayout and two TextView parameters could be swapped without a compile error.
     */
    protected DialogCreateNewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBarcode
        , EditText edtCode
        , LinearLayout layoutInventory
        , LinearLayout layoutTypeFeedback
        , TextView tvAgree
        , TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBarcode = btnBarcode;
        this.edtCode = edtCode;
        this.layoutInventory = layoutInventory;
        this.layoutTypeFeedback = layoutTypeFeedback;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
    }

    /**
     * The implementation must store the model, observe it and request a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable CreateNewFeedbackViewModel viewModel);
}
