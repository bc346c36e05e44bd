/*
 * Points the agree and cancel texts at ConfirmAddStaffViewModel.onClick through a single listener
 * instance. setViewModel, or setVariable with id 5, registers the model at local field 0 and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock. If either bit was set, it retargets the listener at the model and installs it on both
 * views, or installs null when there is no model.
 */
package com.jalrolix.viettelpost.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.viewmodel.ConfirmAddStaffViewModel;

/**
 * Binds the add-staff confirmation layout: both buttons send their clicks to the view model.
 */
public class DialogConfirmAddStaffBindingImpl extends DialogConfirmAddStaffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes tvAgree and slot 2 becomes tvCancel, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.tv_agree, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }
    /**
     * Starts with all bits set, and invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public DialogConfirmAddStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at index 0 and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogConfirmAddStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root LinearLayout is found without an id, so it is kept here and not in the base
        // class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial bind so both texts get a listener, or null, before any frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because executeBindings treats bits 0x1 and 0x2
                // alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConfirmAddStaffViewModel ViewModel) {
        // Unregisters any earlier model and observes this one at slot 0. A null model just clears
        // the slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model, as in DialogPersionalInfoBindingImpl.
        if (5 == variableId) {
            setViewModel((ConfirmAddStaffViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ConfirmAddStaffViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ConfirmAddStaffViewModel ViewModel, int fieldId) {
        // Field id 0 stands for all properties, and only that triggers a rebind, since no single
        // property is bound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change made during the pass is picked up
            // by a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmAddStaffViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClick = null;
        // The 0x3 mask covers both the model-change and full-refresh bits.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Null for a null view model, so the views get no listener.
            viewModelOnClick = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves both texts, so the view model has to tell agree from cancel by
            // the View argument.
            this.tvAgree.setOnClickListener(viewModelOnClick);
            this.tvCancel.setOnClickListener(viewModelOnClick);
        }
    }

    // Listener impls:
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ConfirmAddStaffViewModel value;
        public OnClickListenerImpl setValue(ConfirmAddStaffViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with its view, to the current model.
            this.value.onClick(arg0);
        }
    }
}
