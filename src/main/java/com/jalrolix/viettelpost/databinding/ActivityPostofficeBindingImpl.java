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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.postoffice.viewmodel.PostofficeViewModel;

/**
 * Binds the activity_postoffice layout to its PostofficeViewModel.
 */
public class ActivityPostofficeBindingImpl extends ActivityPostofficeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 10);
        sViewsWithIds.put(R.id.txtSearch, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.status_direction, 13);
        sViewsWithIds.put(R.id.txt_distance, 14);
        sViewsWithIds.put(R.id.txt_time, 15);
        sViewsWithIds.put(R.id.background_view_detail_marker, 16);
        sViewsWithIds.put(R.id.layout_detail_marker, 17);
        sViewsWithIds.put(R.id.imgBackground, 18);
        sViewsWithIds.put(R.id.imgIconPostOffice, 19);
        sViewsWithIds.put(R.id.tvDistance, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityPostofficeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPostofficeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (View) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (EditText) bindings[11]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.btnFilter.setTag(null);
        this.btnClose.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvAddress.setTag(null);
        this.tvManager.setTag(null);
        this.layoutCall.setTag(null);
        this.layoutFind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((PostofficeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PostofficeViewModel ViewModel) {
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
                return onChangeViewModel((PostofficeViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelManager((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PostofficeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManager(ObservableField<String> ViewModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        PostofficeViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClick = null;
        String tvNameText = null;
        String tvPhoneText = null;
        String tvAddressText = null;
        String tvManagerText = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            updateRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                tvNameText = viewModelTitle.get();
            }
            ObservableField<String> viewModelPhone = viewModel != null ? viewModel.phone : null;
            updateRegistration(2, viewModelPhone);
            if (viewModelPhone != null) {
                tvPhoneText = viewModelPhone.get();
            }
            ObservableField<String> viewModelAddress = viewModel != null ? viewModel.address : null;
            updateRegistration(3, viewModelAddress);
            if (viewModelAddress != null) {
                tvAddressText = viewModelAddress.get();
            }
            ObservableField<String> viewModelManager = viewModel != null ? viewModel.manager : null;
            updateRegistration(4, viewModelManager);
            if (viewModelManager != null) {
                tvManagerText = viewModelManager.get();
            }
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelOnClick = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x3fL) != 0) {
            this.btnBack.setOnClickListener(viewModelOnClick);
            this.btnFilter.setOnClickListener(viewModelOnClick);
            this.btnClose.setOnClickListener(viewModelOnClick);
            this.layoutCall.setOnClickListener(viewModelOnClick);
            this.layoutFind.setOnClickListener(viewModelOnClick);
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
            TextViewBindingAdapter.setText(this.tvPhone, tvPhoneText);
            TextViewBindingAdapter.setText(this.tvAddress, tvAddressText);
            TextViewBindingAdapter.setText(this.tvManager, tvManagerText);
        }
    }

    // Listener impls:
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PostofficeViewModel value;
        public OnClickListenerImpl setValue(PostofficeViewModel value) {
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
