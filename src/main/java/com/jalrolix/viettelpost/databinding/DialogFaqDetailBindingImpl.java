/*
 * Wires the FAQ detail dialog's back button to a FaqDetailViewModel. The top bar, back button and
 * recycler view are found by id; the recycler view and top bar are only exposed, not bound.
 * setViewModel and whole-object notifications set bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and resets the back button's listener when
 * either bit was set.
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
 * Binding for the FAQ detail dialog. The back button sends its clicks to the view model.
 */
public class DialogFaqDetailBindingImpl extends DialogFaqDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 1 to 3 of the bindings array; slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }


    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidate. The constructor replaces the
     * initial all-bits value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot;

    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public DialogFaqDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @SuppressLint({"NewApi", "NewApi"})
    private DialogFaqDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field: the view model, observed as field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
     * Observes the view model as local field 0 so its notifications reach onFieldChange, sets bit
     * 0x1 under the lock, notifies observers of variable 5 and schedules a rebind. A null view
     * model leaves the back button without a listener.
     */
    public void setViewModel(@Nullable com.jalrolix.viettelpost.faq.viewmodel.FaqDetailViewModel ViewModel) {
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
            setViewModel((com.jalrolix.viettelpost.faq.viewmodel.FaqDetailViewModel) variable);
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
                return onChangeViewModel((com.jalrolix.viettelpost.faq.viewmodel.FaqDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a whole-object change, marks the binding dirty. Single-property
     * notifications return false, because no view shows a property.
     */
    private boolean onChangeViewModel(com.jalrolix.viettelpost.faq.viewmodel.FaqDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared together under the lock, so a change made during the bind sets
     * new bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.viettelpost.faq.viewmodel.FaqDetailViewModel viewModel = mViewModel;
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
            // The view model's onClick receives the back button as its View argument.
            this.btnBack.setOnClickListener(viewModelOnClick);
        }
    }

    // Listener impls:
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.jalrolix.viettelpost.faq.viewmodel.FaqDetailViewModel value;
        /**
         * The stub is reused across binds and repointed at the current view model each time.
         */
        public OnClickListenerImpl setValue(com.jalrolix.viettelpost.faq.viewmodel.FaqDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
