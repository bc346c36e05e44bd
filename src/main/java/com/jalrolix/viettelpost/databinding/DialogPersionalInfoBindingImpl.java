/*
 * Connects a personal-info dialog layout to a PersionalInfoViewModel. The constructor collects the
 * inflated views into a 31-slot array, hands them to the superclass, and schedules a first bind.
 * setViewModel or setVariable registers the model for change notifications and marks it dirty.
 * executeBindings then copies the model's getters into text fields and attaches one shared click
 * forwarder and several text-change forwarders. mDirtyFlags, guarded by synchronized(this), is the
 * shared state: bit 0x1 means the view model was replaced or reported a whole-object change, and
 * bit 0x2 means everything must be rebound.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ViettelPost.R;

public class DialogPersionalInfoBindingImpl extends DialogPersionalInfoBinding  {

    /**
     * No included layouts, so mapBindings gets null here and nothing is nested.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slots in the
     * bindings array, here slots 22 to 30. Slots 0 to 21 are found by mapBindings from tags
     * carried in the layout instead, which is why the constructor later clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index the private constructor reads. For example,
        // btn_back goes to slot 23 and is cast to ImageView there, so changing one side alone
        // casts the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 22);
        sViewsWithIds.put(R.id.btn_back, 23);
        sViewsWithIds.put(R.id.view_camera, 24);
        sViewsWithIds.put(R.id.img_camera, 25);
        sViewsWithIds.put(R.id.viewDotSuggesPhone, 26);
        sViewsWithIds.put(R.id.viewDotSuggesEmail, 27);
        sViewsWithIds.put(R.id.viewDotSuggesAddress, 28);
        sViewsWithIds.put(R.id.layoutRef, 29);
        sViewsWithIds.put(R.id.tvNameRef, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are bound but have no public field, so they are held privately to receive text.
     * mboundView17 gets the birth date, mboundView19 the address, and the EditText mboundView3 the
     * name plus a watcher; mboundView0 is the root layout.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * The listener adapters are created lazily in executeBindings and reused on every later pass,
     * with only their target model swapped. The class suffixes do not follow field order: Impl5
     * forwards phone, Impl1 name, Impl4 email, Impl2 Ho, the unsuffixed Impl plain onTextChanged,
     * and Impl3 PhoneIntroduct.
     */
    private OnTextChangedImpl5 mViewModelOnTextChangedPhoneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mViewModelOnTextChangedNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl4 mViewModelOnTextChangedEmailAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mViewModelOnTextChangedHoAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl3 mViewModelOnTextChangedPhoneIntroductAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * mapBindings walks the view tree under root into an array of 31 entries, so the highest
     * usable slot is 30, the last one in sViewsWithIds.
     */
    public DialogPersionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields, and the only one is the view
     * model at field 0. The casts follow the superclass constructor's parameter order, so each
     * index must stay paired with the view type and parameter it feeds.
     */
    private DialogPersionalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // These views were located through layout tags; setting the tag to null removes that
        // marker so it does not remain on the view afterwards.
        this.btnVerifyEmail.setTag(null);
        this.btnVerifyPhone.setTag(null);
        this.edCmt.setTag(null);
        this.edName.setTag(null);
        this.edPhone.setTag(null);
        this.imValidatePhone.setTag(null);
        this.imgValidate.setTag(null);
        this.layoutAddress.setTag(null);
        this.layoutBirthDate.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhoneRef.setTag(null);
        this.tvSdt.setTag(null);
        this.tvUpdate.setTag(null);
        this.tvValidate.setTag(null);
        this.txtEmail.setTag(null);
        this.viewImageAvatar.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a first executeBindings with the view model still null. That pass writes null
        // text into each bound field and attaches null listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing them in. A pending 0x1 is lost, but nothing
     * is skipped, because executeBindings treats either bit the same way through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a bind is still owed. This binding has no included child bindings, so only
     * its own flags are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 5 is the same id that setViewModel announces through notifyPropertyChanged. A
     * null value is accepted and clears the model. Any other id stores nothing and returns false,
     * which tells the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves observation slot 0 from any previous model to this one, so
     * the model's later change notices arrive in onFieldChange with localFieldId 0. The flags are
     * then OR-ed with 0x1 and a rebind is requested, which leads to executeBindings.
     */
    public void setViewModel(@Nullable com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is observed; notices for any other slot are ignored and
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the dirty bit, and 0 is the id used when the whole observable reports a
     * change. A notice for any single property id returns false and leaves the flags untouched, so
     * per-property notifications do not refresh this dialog by themselves.
     */
    private boolean onChangeViewModel(com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock before any view work. A setViewModel call made
     * during the pass then sets a bit again and schedules another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so every value and listener in this pass comes from the same
        // model, even if the field is replaced meanwhile.
        com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelBirthDate = null;
        com.jalrolix.viettelpost.databinding.DialogPersionalInfoBindingImpl.OnTextChangedImpl5 viewModelOnTextChangedPhoneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = null;
        com.jalrolix.viettelpost.databinding.DialogPersionalInfoBindingImpl.OnTextChangedImpl1 viewModelOnTextChangedNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = null;
        com.jalrolix.viettelpost.databinding.DialogPersionalInfoBindingImpl.OnTextChangedImpl4 viewModelOnTextChangedEmailAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = null;
        java.lang.String viewModelEmailJavaLangStringViewModelGetEmail = null;
        com.jalrolix.viettelpost.databinding.DialogPersionalInfoBindingImpl.OnTextChangedImpl2 viewModelOnTextChangedHoAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = null;
        java.lang.String viewModelIdentifiNumber = null;
        java.lang.String viewModelPhone = null;
        com.jalrolix.viettelpost.databinding.DialogPersionalInfoBindingImpl.OnTextChangedImpl3 viewModelOnTextChangedPhoneIntroductAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = null;
        com.jalrolix.viettelpost.databinding.DialogPersionalInfoBindingImpl.OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = null;
        com.jalrolix.viettelpost.databinding.DialogPersionalInfoBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListenerImpl= null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelHo = null;
        java.lang.String viewModelName = null;

        // Both bits lead to the same full refresh, since there is no per-property tracking. For
        // example, after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it runs too.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, every string stays null. Every setValue(null) below also
                // returns null, so each view ends up with its text cleared and no listener or
                // watcher.
                if (viewModel != null) {
                    viewModelBirthDate = viewModel.getBirthDate();
                }
                // Created on first use only. Later passes reuse the same object and just point it
                // at the current model through setValue.
                if (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                }
                viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                if (viewModel != null) {
                    viewModelEmailJavaLangStringViewModelGetEmail = viewModel.getEmail();
                }
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
                if (viewModel != null) {
                    viewModelHo = viewModel.getHo();
                }
                if (mViewModelOnTextChangedNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    mViewModelOnTextChangedNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1();
                }
                viewModelOnTextChangedNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = mViewModelOnTextChangedNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                if (mViewModelOnTextChangedHoAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    mViewModelOnTextChangedHoAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2();
                }
                viewModelOnTextChangedHoAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = mViewModelOnTextChangedHoAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                if (viewModel != null) {
                    viewModelIdentifiNumber = viewModel.getIdentifiNumber();
                }
                if (mViewModelOnTextChangedPhoneIntroductAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    mViewModelOnTextChangedPhoneIntroductAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3();
                }
                viewModelOnTextChangedPhoneIntroductAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = mViewModelOnTextChangedPhoneIntroductAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListenerImpl= mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnTextChangedEmailAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    mViewModelOnTextChangedEmailAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl4();
                }
                viewModelOnTextChangedEmailAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = mViewModelOnTextChangedEmailAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                if (mViewModelOnTextChangedPhoneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    mViewModelOnTextChangedPhoneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl5();
                }
                viewModelOnTextChangedPhoneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel = mViewModelOnTextChangedPhoneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // One click forwarder serves every clickable view. The model's onClick receives the
            // clicked View, which is the only way it can tell them apart.
            this.btnBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.btnVerifyEmail.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.btnVerifyPhone.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current one. A rebind while the user types therefore does not reset the
            // field or fire its watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCmt, viewModelIdentifiNumber);
            // Only the on-change callback is given and the InverseBindingListener is null. The
            // model learns about edits only through these forwarders, with no two-way binding. The
            // watcher on edCmt forwards to the plain onTextChanged, while its text comes from
            // getIdentifiNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCmt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // edName shows getHo and reports edits to onTextChangedHo. The field showing getName
            // is mboundView3, further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, viewModelHo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedHoAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // edPhone both takes clicks and shows the phone. The same phone string is also written
            // into tvSdt below.
            this.edPhone.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedPhoneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.imValidatePhone.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.imgValidate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.layoutAddress.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.layoutBirthDate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.layoutEmail.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.layoutPhone.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            // Birth date and address are display-only: they get text but no watcher, and changes
            // to them come through clicks on layoutBirthDate and layoutAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelBirthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.tvEmail.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            // The email string goes into both tvEmail and txtEmail, but only txtEmail gets a
            // watcher that forwards edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailJavaLangStringViewModelGetEmail);
            // tvPhoneRef receives a watcher but no text from the model, so its content is whatever
            // the user enters.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneRef, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedPhoneIntroductAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.tvSdt.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSdt, viewModelPhone);
            this.tvUpdate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.tvValidate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.txtEmail.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, viewModelEmailJavaLangStringViewModelGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedEmailAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedJavaLangObjectViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.viewImageAvatar.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each bind pass and is null
         * after a pass with no model.
         */
        private com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value;
        /**
         * Returning null for a null model makes executeBindings detach the click listener, rather
         * than attach a forwarder whose onClick would dereference a null value.
         */
        public OnClickListenerImpl setValue(com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while this object is attached to a view, which happens only when setValue
            // returned this, that is, when value was non-null at that pass.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Forwards edPhone edits to onTextChangedPhone; setValue returns null for a null model so the
     * watcher is removed instead.
     */
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value;
        public OnTextChangedImpl5 setValue(com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onTextChangedPhone(s, start, before, count); 
        }
    }
    /**
     * Forwards edits of the name field mboundView3 to onTextChangedName, with the same null-model
     * rule in setValue.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value;
        public OnTextChangedImpl1 setValue(com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onTextChangedName(s, start, before, count); 
        }
    }
    /**
     * Forwards txtEmail edits to onTextChangedEmail; a null model yields a null watcher.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value;
        public OnTextChangedImpl4 setValue(com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onTextChangedEmail(s, start, before, count); 
        }
    }
    /**
     * Forwards edName edits to onTextChangedHo; a null model yields a null watcher.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value;
        public OnTextChangedImpl2 setValue(com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onTextChangedHo(s, start, before, count); 
        }
    }
    /**
     * Forwards edCmt edits to the model's unsuffixed onTextChanged; a null model yields a null
     * watcher.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value;
        public OnTextChangedImpl setValue(com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onTextChanged(s, start, before, count); 
        }
    }
    /**
     * Forwards tvPhoneRef edits to onTextChangedPhoneIntroduct; a null model yields a null
     * watcher.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value;
        public OnTextChangedImpl3 setValue(com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onTextChangedPhoneIntroduct(s, start, before, count); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
