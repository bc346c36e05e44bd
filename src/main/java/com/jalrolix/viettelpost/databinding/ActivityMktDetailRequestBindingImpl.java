package com.jalrolix.viettelpost.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.order.view.ui.TopbarCustom;

/**
 * Binds the activity_mkt_detail_request layout.
 */
public class ActivityMktDetailRequestBindingImpl extends ActivityMktDetailRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgr_product, 1);
        sViewsWithIds.put(R.id.bgr_promotion, 2);
        sViewsWithIds.put(R.id.bgr_receiver, 3);
        sViewsWithIds.put(R.id.bgr_sender, 4);
        sViewsWithIds.put(R.id.bgrService, 5);
        sViewsWithIds.put(R.id.icon_receiver, 6);
        sViewsWithIds.put(R.id.icon_sender, 7);
        sViewsWithIds.put(R.id.icon_stock, 8);
        sViewsWithIds.put(R.id.layout_voucher, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.swipe_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_call_receiver, 13);
        sViewsWithIds.put(R.id.tv_call_sender, 14);
        sViewsWithIds.put(R.id.tv_percent_promotion, 15);
        sViewsWithIds.put(R.id.tv_product_des, 16);
        sViewsWithIds.put(R.id.tv_product_name, 17);
        sViewsWithIds.put(R.id.tv_product_number, 18);
        sViewsWithIds.put(R.id.tv_promotion_code, 19);
        sViewsWithIds.put(R.id.tv_receiver_address, 20);
        sViewsWithIds.put(R.id.tv_receiver_name, 21);
        sViewsWithIds.put(R.id.tv_sender_name, 22);
        sViewsWithIds.put(R.id.tv_sendser_address, 23);
        sViewsWithIds.put(R.id.tv_service, 24);
        sViewsWithIds.put(R.id.tv_share, 25);
        sViewsWithIds.put(R.id.tv_share_code, 26);
        sViewsWithIds.put(R.id.tv_voucher, 27);
        sViewsWithIds.put(R.id.txt_create_order_receiver, 28);
        sViewsWithIds.put(R.id.txt_create_order_sender, 29);
        sViewsWithIds.put(R.id.txt_detail_stock, 30);
        sViewsWithIds.put(R.id.view_error, 31);
        sViewsWithIds.put(R.id.view_reference_code, 32);
        sViewsWithIds.put(R.id.view_voucher_code, 33);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMktDetailRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMktDetailRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[10]
            , (SwipeRefreshLayout) bindings[11]
            , (TopbarCustom) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (View) bindings[31]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[33]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Listener impls:
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
