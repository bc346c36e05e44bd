/*
 * Sends clicks on the back image and the apply text to ChooseTypeFeedbackViewModel.onClick through
 * one reusable listener. A model set by setViewModel or setVariable(5, …) is registered at local
 * field 0 and marks bit 0x1, and invalidateAll marks bit 0x2. On the next executeBindings, either
 * bit retargets the listener and sets it on both views, or clears it from both when the model is
 * null. The list and container are only exposed, not bound.
 */
package com.jalrolix.viettelpost.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.feedback.viewmodel.ChooseTypeFeedbackViewModel;

/**
 * Binds the feedback-type dialog layout. Back and apply send their clicks to the view model.
 */
public class DialogChooseTypeFeedbackBindingImpl extends DialogChooseTypeFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots must match the constructor's casts, e.g. R.id.tv_apply goes to slot 3, which
        // becomes tvApply.
        sViewsWithIds.put(R.id.mainview, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_apply, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    /**
     * Starts fully dirty, and the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public DialogChooseTypeFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChooseTypeFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since bits 0x1 and 0x2 lead to the same work in
                // executeBindings.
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
    public void setViewModel(@Nullable ChooseTypeFeedbackViewModel ViewModel) {
        // Swaps the change observer from the old model to the new one at slot 0. With null, only
        // the old registration is removed.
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
            setViewModel((ChooseTypeFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ChooseTypeFeedbackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChooseTypeFeedbackViewModel ViewModel, int fieldId) {
        // Only a change to all properties (field id 0) triggers a rebind, because no single
        // property is read by this layout.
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
            // Taking and zeroing the flags together under the lock means a change during binding
            // is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseTypeFeedbackViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClick = null;
        // Either the model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                // Allocated lazily on the first pass and reused afterwards.
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Null for a null view model, so the views get no listener.
            viewModelOnClick = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same listener, so the view model tells them apart by the View it
            // receives.
            this.btnBack.setOnClickListener(viewModelOnClick);
            this.tvApply.setOnClickListener(viewModelOnClick);
        }
    }

    // Listener impls:
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChooseTypeFeedbackViewModel value;
        public OnClickListenerImpl setValue(ChooseTypeFeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to the current model.
            this.value.onClick(arg0);
        }
    }
}
