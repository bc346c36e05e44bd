/*
 * Binds the address-list screen's layout to typed view references. The public constructor walks
 * the root view once with mapBindings, and the private constructor casts the array slots into the
 * base class fields. One dirty-flag word, guarded by this object's lock, records whether a rebind
 * is pending. The layout declares no variables or observable fields, so executeBindings only
 * clears that word.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ViettelPost.R;

public class ActivityListAddressBindingImpl extends ActivityListAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array. Slot 0 holds the root RelativeLayout, so
     * the ids take slots 1 through 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.view_title_list, 3);
        sViewsWithIds.put(R.id.tv_number_inventory, 4);
        sViewsWithIds.put(R.id.view_filter, 5);
        sViewsWithIds.put(R.id.tv_status_inventory, 6);
        sViewsWithIds.put(R.id.recycler_view_default, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.view_error, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before the object is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityListAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 is the highest slot (10, btn_add) plus one. A smaller size would leave
        // later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityListAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout, or construction throws
        // ClassCastException. For example, slot 10 must be a CircleImageView to become the first
        // base argument.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jalrolix.viettelpost.order.view.ui.TopbarCustom) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. After this call, hasPendingBindings returns
                // true until executeBindings resets the word to 0.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Rejects every variableId, because nothing in this layout can be set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
