/*
 * Wires the marker detail dialog's buttons to a DetailMakerViewModel. Every exposed view is found
 * by id through sViewsWithIds, and the only binding work is giving one shared click listener to
 * five views. setViewModel and whole-object notifications set bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and reattaches the listener when either bit was
 * set.
 */
package com.jalrolix.viettelpost.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ViettelPost.R;

/**
 * Binding for the marker detail dialog. Its buttons send their clicks to the view model.
 */
public class DialogDetailMarkerBindingImpl extends DialogDetailMarkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array, 1 to 10; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.view_close, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_manager, 7);
        sViewsWithIds.put(R.id.layout_call, 8);
        sViewsWithIds.put(R.id.layout_find, 9);
        sViewsWithIds.put(R.id.layout_order, 10);
    }


    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full invalidate. The field starts with every
     * bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot;

    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public DialogDetailMarkerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11-entry array covers the root and the ten views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @SuppressLint({"NewApi", "NewApi"})
    private DialogDetailMarkerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field: the view model, observed as field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 rather than OR-ing it in; the bit still falls inside the 0x3 mask that
     * executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Observes the view model as local field 0 and marks bit 0x1 under the lock before asking for
     * a rebind. It also notifies observers of this binding that variable 5 changed.
     */
    @Override
    public void setViewModel(@Nullable com.jalrolix.viettelpost.postoffice.viewmodel.DetailMakerViewModel ViewModel) {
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
            setViewModel((com.jalrolix.viettelpost.postoffice.viewmodel.DetailMakerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.jalrolix.viettelpost.postoffice.viewmodel.DetailMakerViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a whole-object change, marks the binding dirty. Single-property
     * notifications return false and trigger nothing, since no view here shows a view model
     * property.
     */
    private boolean onChangeViewModel(com.jalrolix.viettelpost.postoffice.viewmodel.DetailMakerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a change made during the bind is picked up
     * by the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.viettelpost.postoffice.viewmodel.DetailMakerViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Null for a null view model, so the views get no listener.
            viewModelOnClick = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // btnBack, layoutCall, layoutFind, layoutOrder and viewClose share one listener, so
            // the view model's onClick has to tell them apart by the View passed in. The text
            // views get no values here.
            this.btnBack.setOnClickListener(viewModelOnClick);
            this.layoutCall.setOnClickListener(viewModelOnClick);
            this.layoutFind.setOnClickListener(viewModelOnClick);
            this.layoutOrder.setOnClickListener(viewModelOnClick);
            this.viewClose.setOnClickListener(viewModelOnClick);
        }
    }

    // Listener impls:
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.jalrolix.viettelpost.postoffice.viewmodel.DetailMakerViewModel value;
        /**
         * The stub is reused across binds, and each call repoints it at the current view model.
         */
        public OnClickListenerImpl setValue(com.jalrolix.viettelpost.postoffice.viewmodel.DetailMakerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
