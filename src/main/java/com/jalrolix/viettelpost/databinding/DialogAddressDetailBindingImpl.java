package com.jalrolix.viettelpost.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.viewmodel.AddressDetailViewModel;
import com.jalrolix.viettelpost.widgets.SwipeView;

/**
 * Binds the dialog_address_detail layout to its AddressDetailViewModel.
 */
public class DialogAddressDetailBindingImpl extends DialogAddressDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeView, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.topbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.layout_inventory, 13);
        sViewsWithIds.put(R.id.edt_address, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public DialogAddressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (SwipeView) bindings[7]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.layoutTinh.setTag(null);
        this.layoutHuyen.setTag(null);
        this.layoutXa.setTag(null);
        this.btnAdd.setTag(null);
        this.btnUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 5 is the id of the viewModel variable, as in the other bindings.
        if (5 == variableId) {
            setViewModel((AddressDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddressDetailViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AddressDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AddressDetailViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelOnClick = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(viewModelOnClick);
            this.layoutTinh.setOnClickListener(viewModelOnClick);
            this.layoutHuyen.setOnClickListener(viewModelOnClick);
            this.layoutXa.setOnClickListener(viewModelOnClick);
            this.btnAdd.setOnClickListener(viewModelOnClick);
            this.btnUpdate.setOnClickListener(viewModelOnClick);
        }
    }

    // Listener impls:
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AddressDetailViewModel value;
        public OnClickListenerImpl setValue(AddressDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
