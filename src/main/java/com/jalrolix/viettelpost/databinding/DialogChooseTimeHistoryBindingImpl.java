/*
 * Finds the views of the dialog layout and passes them to DialogChooseTimeHistoryBinding. The
 * layout binds no variables and no observable fields. So executeBindings sets nothing on the views
 * and only resets the dirty state, and the dirty bits serve only to answer hasPendingBindings. Any
 * view setup has to be done through the public view fields by the code that owns the binding.
 */
package com.jalrolix.viettelpost.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;

public class DialogChooseTimeHistoryBindingImpl extends DialogChooseTimeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must match the indexes cast in the private constructor. For example, R.id.bar_code
        // goes to slot 13, which is passed as the first view argument, barCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainview, 1);
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_apply, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.bgr_options, 6);
        sViewsWithIds.put(R.id.bgr_choose_date, 7);
        sViewsWithIds.put(R.id.txt_fromdate, 8);
        sViewsWithIds.put(R.id.txt_todate, 9);
        sViewsWithIds.put(R.id.tv_waning, 10);
        sViewsWithIds.put(R.id.layoutOrderCode, 11);
        sViewsWithIds.put(R.id.edt_code, 12);
        sViewsWithIds.put(R.id.bar_code, 13);
        sViewsWithIds.put(R.id.layoutInventory, 14);
        sViewsWithIds.put(R.id.title_inventtory, 15);
        sViewsWithIds.put(R.id.choose_addresss, 16);
        sViewsWithIds.put(R.id.edt_inventory, 17);
        sViewsWithIds.put(R.id.btn_delete_inventory, 18);
    }
    /**
     * All bits are set so the binding counts as pending from creation. The constructor's
     * invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogChooseTimeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus eighteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogChooseTimeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange accepting none.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[16]
            , (EditText) bindings[12]
            , (EditText) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root is a ConstraintLayout with no id, so it is kept only here and not in the base
        // class.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. It exists so hasPendingBindings
                // reports true until the next bind pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass. Without it, hasPendingBindings would keep
        // returning true after every invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
