package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the dialog_persional_info layout, and its view model. The constructor takes them in this order, the order of the
 * implementing constructor's casts.
 */
public abstract class DialogPersionalInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnVerifyEmail;
    @NonNull
    public final TextView btnVerifyPhone;
    @NonNull
    public final EditText edCmt;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final ImageView imValidatePhone;
    @NonNull
    public final CircleImageView imgCamera;
    @NonNull
    public final ImageView imgValidate;
    @NonNull
    public final LinearLayout layoutAddress;
    @NonNull
    public final LinearLayout layoutBirthDate;
    @NonNull
    public final LinearLayout layoutEmail;
    @NonNull
    public final LinearLayout layoutPhone;
    @NonNull
    public final LinearLayout layoutRef;
    @NonNull
    public final RelativeLayout topbar;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvNameRef;
    @NonNull
    public final EditText tvPhoneRef;
    @NonNull
    public final TextView tvSdt;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final TextView tvValidate;
    @NonNull
    public final EditText txtEmail;
    @NonNull
    public final RelativeLayout viewCamera;
    @NonNull
    public final View viewDotSuggesAddress;
    @NonNull
    public final View viewDotSuggesEmail;
    @NonNull
    public final View viewDotSuggesPhone;
    @NonNull
    public final RelativeLayout viewImageAvatar;

    protected PersionalInfoViewModel mViewModel;

    protected DialogPersionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , TextView btnVerifyEmail
        , TextView btnVerifyPhone
        , EditText edCmt
        , EditText edName
        , EditText edPhone
        , ImageView imValidatePhone
        , CircleImageView imgCamera
        , ImageView imgValidate
        , LinearLayout layoutAddress
        , LinearLayout layoutBirthDate
        , LinearLayout layoutEmail
        , LinearLayout layoutPhone
        , LinearLayout layoutRef
        , RelativeLayout topbar
        , TextView tvEmail
        , TextView tvNameRef
        , EditText tvPhoneRef
        , TextView tvSdt
        , TextView tvUpdate
        , TextView tvValidate
        , EditText txtEmail
        , RelativeLayout viewCamera
        , View viewDotSuggesAddress
        , View viewDotSuggesEmail
        , View viewDotSuggesPhone
        , RelativeLayout viewImageAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnVerifyEmail = btnVerifyEmail;
        this.btnVerifyPhone = btnVerifyPhone;
        this.edCmt = edCmt;
        this.edName = edName;
        this.edPhone = edPhone;
        this.imValidatePhone = imValidatePhone;
        this.imgCamera = imgCamera;
        this.imgValidate = imgValidate;
        this.layoutAddress = layoutAddress;
        this.layoutBirthDate = layoutBirthDate;
        this.layoutEmail = layoutEmail;
        this.layoutPhone = layoutPhone;
        this.layoutRef = layoutRef;
        this.topbar = topbar;
        this.tvEmail = tvEmail;
        this.tvNameRef = tvNameRef;
        this.tvPhoneRef = tvPhoneRef;
        this.tvSdt = tvSdt;
        this.tvUpdate = tvUpdate;
        this.tvValidate = tvValidate;
        this.txtEmail = txtEmail;
        this.viewCamera = viewCamera;
        this.viewDotSuggesAddress = viewDotSuggesAddress;
        this.viewDotSuggesEmail = viewDotSuggesEmail;
        this.viewDotSuggesPhone = viewDotSuggesPhone;
        this.viewImageAvatar = viewImageAvatar;
    }

    public abstract void setViewModel(@Nullable PersionalInfoViewModel viewModel);
}
