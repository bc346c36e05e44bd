/*
 * Binds the new-feedback dialog's views to a CreateNewFeedbackViewModel. setViewModel and
 * whole-object change notifications set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the object lock. When any bit was set, it copies five strings
 * from the view model into views, gives one shared click listener to four views, and fits three
 * edit texts with text watchers. The listeners are cached stub objects that forward each event to
 * a method on the view model they were last pointed at.
 */
package com.jalrolix.viettelpost.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.ViettelPost.R;

public class DialogCreateNewFeedbackBindingImpl extends DialogCreateNewFeedbackBinding {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // mapBindings places the views with these ids at slots 11 and 12 of the bindings array,
        // and the constructor reads them back from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_inventory, 11);
        sViewsWithIds.put(R.id.btn_barcode, 12);
    }


    /**
     * These stubs are created on the first bind that has a view model and are reused afterwards.
     * Each bind only repoints them with setValue, so the views keep receiving the same listener
     * objects.
     */
    private OnClickListenerImpl mOnViewClickListener;
    private OnTextChangedImpl1 mOnCodeTextChanged;
    private OnTextChangedImpl2 mOnContentTextChanged;
    private OnTextChangedImpl mOnNameTextChanged;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 marks a full invalidate, and executeBindings
     * treats both alike through the mask 0x3. The field starts with every bit set, and the
     * constructor's invalidateAll then replaces that value with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Only this class keeps these views; the base class receives the others through the super
     * call.
     */
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvInventory;
    @NonNull
    private final EditText edtName;
    @NonNull
    private final TextView tvPhone;
    @NonNull
    private final EditText edtAddress;
    @NonNull
    private final TextView tvTypeFeedback;
    @NonNull
    private final EditText edtContent;

    /**
     * mapBindings walks the root and fills a 13-entry array, slots 0 to 12, which the private
     * constructor unpacks by index.
     */
    public DialogCreateNewFeedbackBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @SuppressLint({"NewApi", "NewApi"})
    private DialogCreateNewFeedbackBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes 1 as the local field count, for the view model watched as field 0, plus the views
        // at slots 12, 5, 11, 6, 9 and 10 that the base class keeps.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[12]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Each view's tag is cleared once the view is held in a field.
        this.edtCode.setTag(null);
        this.layoutTypeFeedback.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvInventory = (TextView) bindings[1];
        this.tvInventory.setTag(null);
        this.edtName = (EditText) bindings[2];
        this.edtName.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.edtAddress = (EditText) bindings[4];
        this.edtAddress.setTag(null);
        this.tvTypeFeedback = (TextView) bindings[7];
        this.tvTypeFeedback.setTag(null);
        this.edtContent = (EditText) bindings[8];
        this.edtContent.setTag(null);
        this.tvAgree.setTag(null);
        this.tvCancel.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first bind with
        // bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing it in. This still rebinds everything,
     * because executeBindings acts on any bit in 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; executeBindings resets the flags to 0 at its start.
     */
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
     * updateRegistration makes the view model observed as local field 0, so its notifications
     * reach onFieldChange. The bit is set under the lock before the rebind is requested, so the
     * scheduled pass sees it. A null view model also rebinds: every value stays null, so the texts
     * become null and the listeners and watchers are cleared.
     */
    public void setViewModel(@Nullable com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns false for any id other than 5, so the caller can tell the variable was not taken. A
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model, as in DialogPersionalInfoBindingImpl.
        if (5 == variableId) {
            setViewModel((com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only local field 0, the view model, is registered, so every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a whole-object change, marks the binding dirty and returns true. A
     * notification for a single property returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. A change that arrives while the views are
     * being updated then sets fresh bits and is handled by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedContentAndroidWidgetTextViewBindingAdapterOnTextChanged = null;
        com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelInventory = null;
        java.lang.String viewModelTypeFeedback = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedCodeAndroidWidgetTextViewBindingAdapterOnTextChanged = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedNameAndroidWidgetTextViewBindingAdapterOnTextChanged = null;

        // All locals start null and are filled only when a view model is set. With a null view
        // model, the later block therefore clears the texts and detaches the listeners.
        if ((dirtyFlags & 0x3L) != 0) {


            // Each stub is created the first time it is needed, and setValue returns the stub
            // itself here because the view model is not null.
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mOnViewClickListener == null) ? (mOnViewClickListener = new OnClickListenerImpl()) : mOnViewClickListener).setValue(viewModel));
                // read viewModel.phone
                viewModelPhone = viewModel.getPhone();
                // read viewModel.address
                viewModelAddress = viewModel.getAddress();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.inventory
                viewModelInventory = viewModel.getInventory();
                // read viewModel::onTextChangedName
                viewModelOnTextChangedNameAndroidWidgetTextViewBindingAdapterOnTextChanged = (((mOnNameTextChanged == null) ? (mOnNameTextChanged = new OnTextChangedImpl()) : mOnNameTextChanged).setValue(viewModel));
                // read viewModel::onTextChangedCode
                viewModelOnTextChangedCodeAndroidWidgetTextViewBindingAdapterOnTextChanged = (((mOnCodeTextChanged == null) ? (mOnCodeTextChanged = new OnTextChangedImpl1()) : mOnCodeTextChanged).setValue(viewModel));
                // read viewModel::onTextChangedContent
                viewModelOnTextChangedContentAndroidWidgetTextViewBindingAdapterOnTextChanged = (((mOnContentTextChanged == null) ? (mOnContentTextChanged = new OnTextChangedImpl2()) : mOnContentTextChanged).setValue(viewModel));
                // read viewModel.typeFeedback
                viewModelTypeFeedback = viewModel.getTypeFeedback();
            }
        }
        // One click listener serves layoutInventory, layoutTypeFeedback, tvAgree and tvCancel, so
        // the view model's onClick must tell them apart by the View it receives. edtCode and
        // edtContent get watchers but no text, while edtAddress gets text but no watcher.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtCode, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnTextChangedCodeAndroidWidgetTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            this.layoutInventory.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.layoutTypeFeedback.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvInventory, viewModelInventory);
            TextViewBindingAdapter.setText(this.edtName, viewModelName);
            TextViewBindingAdapter.setTextWatcher(this.edtName, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnTextChangedNameAndroidWidgetTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setText(this.tvPhone, viewModelPhone);
            TextViewBindingAdapter.setText(this.edtAddress, viewModelAddress);
            TextViewBindingAdapter.setText(this.tvTypeFeedback, viewModelTypeFeedback);
            TextViewBindingAdapter.setTextWatcher(this.edtContent, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnTextChangedContentAndroidWidgetTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            this.tvAgree.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel value;

        /**
         * Returns null for a null view model, so the views are given no listener; otherwise
         * returns this stub.
         */
        public OnClickListenerImpl setValue(com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * The three text-changed stubs differ only in their target method. This one calls
     * onTextChangedName, OnTextChangedImpl1 calls onTextChangedCode and OnTextChangedImpl2 calls
     * onTextChangedContent, each passing the same four arguments.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel value;
        public OnTextChangedImpl setValue(com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
    public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onTextChangedName(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Watcher for edtCode; forwards every text change to onTextChangedCode.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged{
        private com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel value;
        public OnTextChangedImpl1 setValue(com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
    public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onTextChangedCode(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Watcher for edtContent; forwards every text change to onTextChangedContent.
     */
    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged{
        private com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel value;
        public OnTextChangedImpl2 setValue(com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
    public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onTextChangedContent(arg0, arg1, arg2, arg3); 
        }
    }
}
