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
 * Binding for the marker detail dialog. No view takes a value from data, so a rebind only clears
 * the dirty flags.
 */
public class DialogDetailMarkerBindingImpl extends DialogDetailMarkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root is found by id, in slots 1 to 10. The root is in slot 0.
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


    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot;

    public DialogDetailMarkerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in slot 0 plus the ten views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @SuppressLint({"NewApi", "NewApi"})
    private DialogDetailMarkerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There is one observed field, in slot 0, and onFieldChange casts it to
        // DetailMakerViewModel.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, and 0x1 a change of the observed view model.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.jalrolix.viettelpost.postoffice.viewmodel.DetailMakerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.jalrolix.viettelpost.postoffice.viewmodel.DetailMakerViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from the model. Clearing the flags is what makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
