/*
 * Wires the three clickable views of a dialog layout to a ChooseStaffViewModel. setViewModel, or
 * setVariable with id 5, stores the model, registers it for change events and marks bit 0x1 dirty.
 * invalidateAll marks bit 0x2 dirty. On the next executeBindings, either bit makes the code point
 * one reusable listener at the current model and attach it to all three views. mDirtyFlags is read
 * and written only while holding this binding's lock.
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
import com.jalrolix.viettelpost.address.viewmodel.ChooseStaffViewModel;

/**
 * Binds the staff-picker dialog layout. Back, add and the outside area send their clicks to the view model.
 */
public class DialogChooseStaffBindingImpl extends DialogChooseStaffBinding {

    /**
     * There are no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is found
        // without an id. Slots must match the indexes cast in the private constructor, e.g.
        // R.id.btn_back goes to slot 3, which becomes btnBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_close, 1);
        sViewsWithIds.put(R.id.mainview, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    /**
     * Starts with every bit set so the binding counts as pending from creation. The constructor's
     * invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public DialogChooseStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChooseStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, holds the view model so that its change events
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root. setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the listeners get set even if no view model is ever
        // supplied; in that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1. This is harmless because
                // executeBindings handles either bit the same way.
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
    public void setViewModel(@Nullable ChooseStaffViewModel ViewModel) {
        // Moves the observer from any previous view model to this one at local field 0. Passing
        // null only drops the old registration.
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
            setViewModel((ChooseStaffViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists: the view model registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ChooseStaffViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChooseStaffViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed. A change to a single property returns false and
        // triggers no rebind, because no binding here reads one.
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
            // Copies and clears the flags in one locked step, so a change that arrives mid-bind
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseStaffViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClick = null;
        // Mask 0x3 covers both bits, so a new view model and a full invalidation take the same
        // path.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Null for a null view model, so the views get no listener.
            viewModelOnClick = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one listener, so the view model has to tell them apart by the
            // View passed to onClick.
            this.btnBack.setOnClickListener(viewModelOnClick);
            this.tvAdd.setOnClickListener(viewModelOnClick);
            this.viewClose.setOnClickListener(viewModelOnClick);
        }
    }

    // Listener impls:
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChooseStaffViewModel value;
        public OnClickListenerImpl setValue(ChooseStaffViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on unchanged to the current view model.
            this.value.onClick(arg0);
        }
    }
}
