/*
 * Backs the personal-information screen. It holds the editable profile fields, which are name, ID
 * number, birth date and address parts, and it reacts to clicks and text changes from the
 * activity's layout binding. It sends changes through repository and service calls. Most network
 * calls show the activity's progress dialog first, and their callbacks return early if the
 * activity is null or finishing. setAccountModel must run first, because it seeds the fields that
 * checkDataChanged and the update requests compare against. The update button takes the SSO path
 * (valiPhoneRef, then updateInfoNew, then token re-encryption) when Config.enableSSO is set, and
 * posts a parameter map through updateData otherwise; avatar images are downloaded, scaled,
 * rotated, PNG-encoded to Base64 and uploaded.
 */
package com.jalrolix.viettelpost.account.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.RNActivity.NativeModules.NativeModuleBroadcastUserInfoToJavaScript;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.view.PersionalInfoActivity;
import com.jalrolix.viettelpost.createorder.model.Districts;
import com.jalrolix.viettelpost.createorder.model.Provinces;
import com.jalrolix.viettelpost.createorder.model.Wards;
import com.jalrolix.viettelpost.data.model.accountinfo.AvatarModel;
import com.jalrolix.viettelpost.data.model.updateinfo.UpdateInfoModel;
import com.jalrolix.viettelpost.data.model.updateinfo.UpdateInfoSuccessModel;
import com.jalrolix.viettelpost.data.repository.AccountRepository;
import com.jalrolix.viettelpost.data.repository.LoginSSORepository;
import com.jalrolix.viettelpost.data.repository.OnResponseListener;
import com.jalrolix.viettelpost.data.repository.UpdateInfoRepository;
import com.jalrolix.viettelpost.data.repository.UtilsServerRepository;
import com.jalrolix.viettelpost.databinding.DialogPersionalInfoBinding;
import com.jalrolix.viettelpost.login.model.ErrorModel;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.Config;
import com.jalrolix.viettelpost.utils.Global;
import com.jalrolix.viettelpost.utils.NotifyUtils;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.utils.Utils;
import com.jalrolix.viettelpost.v2.loginsso.SsoEncryptModel;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;

/**
 * Implements View.OnClickListener so the activity's views can route their clicks to onClick. Its
 * fields are declared between the methods rather than at the top.
 */
public class PersionalInfoViewModel extends BaseViewModel implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Several view ids share one case, so the icon and its label, or a layout and its text,
        // trigger the same action.
        switch (view.getId()) {
            case R.id.img_validate:
            case R.id.tv_validate:
                checkShowOtpEmail();
                break;
            case R.id.layout_birth_date:
                // The calendar is created lazily and then kept, so the picker reopens on the date
                // chosen last time instead of today.
                if (calendarBirthDate == null) {
                    calendarBirthDate = Calendar.getInstance();
                }

                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                DatePickerDialog dlg = new DatePickerDialog(persionalInfoActivity, new OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        calendarBirthDate.set(Calendar.YEAR, year);
                        calendarBirthDate.set(Calendar.MONTH, month);
                        calendarBirthDate.set(Calendar.DAY_OF_MONTH, day);
                        // DatePicker months are zero-based like Calendar.MONTH, so they are stored
                        // unchanged. For example, 5 March 1990 arrives as month 2 and formats to
                        // "05/03/1990"; Locale.US keeps the digits ASCII.
                        birthDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendarBirthDate.getTime());
                        // notifyChange makes the binding read getBirthDate again, which shows the
                        // new text.
                        notifyChange();
                    }
                }, calendarBirthDate.get(Calendar.YEAR), calendarBirthDate.get(Calendar.MONTH),
                        calendarBirthDate.get(Calendar.DAY_OF_MONTH));
                dlg.show();
                // The maximum date is capped at the current moment, so a birth date in the future
                // cannot be picked.
                dlg.getDatePicker().setMaxDate(System.currentTimeMillis());
                break;

            case R.id.view_image_avatar:
                showDialogPicker();
                break;
            case R.id.tv_update:
                // accountModel is set only by setAccountModel, and both update paths compare
                // against it, so nothing is sent before it exists.
                if (accountModel == null) return;
                // With SSO enabled, validation and sending happen inside updateWithO2O. Otherwise
                // the legacy form posts only when checkDataChanged reports a difference.
                if (Config.enableSSO) {
                    updateWithO2O();
                } else {
                    if (!isDataValid() || !checkDataChanged(false)) {
                        return;
                    }
                    updateData();
                }
                break;
            case R.id.btn_back:
                // RESULT_OK is returned even on back, so the caller treats leaving the screen like
                // a completed edit.
                persionalInfoActivity.setResult(Activity.RESULT_OK);
                persionalInfoActivity.finish();
                break;
            case R.id.btnVerifyPhone:
                // The verify buttons start the new-value flow: permission check, then
                // account-existence check, then the OTP step. Tapping the field itself goes
                // through checkEditedInfo straight to checkSMSPaid.
                checkEditedInfoNew("PHONE");
                break;
            case R.id.layoutPhone:
            case R.id.tvSdt:
                checkEditedInfo("PHONE");
                break;

            case R.id.btnVerifyEmail:
                checkEditedInfoNew("EMAIL");

                break;
            case R.id.layoutEmail:
            case R.id.tvEmail:
                checkEditedInfo("EMAIL");
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void checkEditedInfo(final String type) {
        if (context == null || persionalInfoActivity == null
                || persionalInfoActivity.isFinishing()) {
            return;
        }
        persionalInfoActivity.showProgressDialog();
        UpdateInfoRepository.getInstance().checkEditEmailPhone(type, new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
                checkSMSPaid(type);
            }

            @Override
            public void onFailure(String error) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void checkEditedInfoNew(final String type) {
        if (context == null || persionalInfoActivity == null
                || persionalInfoActivity.isFinishing()) {
            return;
        }
        persionalInfoActivity.showProgressDialog();
        // Maps the type to the code checkExistAccount expects: anything containing "PHONE" becomes
        // 0, and everything else, such as "EMAIL", becomes 1.
        int typeCheckExitAccoutnt = type.contains("PHONE") ? 0 : 1;
        UpdateInfoRepository.getInstance().checkEditEmailPhone(type, new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
                checkExistAccount(typeCheckExitAccoutnt);
            }

            @Override
            public void onFailure(String error) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
            }
        });
    }

    private void sentOtp(final String type) {
    }

    /**
     * Chooses the SMS check type: any type containing "NEW" is queried as "NEW_PHONE", and every
     * other type is queried as "PHONE".
     */
    private void checkSMSPaid(final String type) {
        if (context == null || persionalInfoActivity == null
                || persionalInfoActivity.isFinishing()) {
            return;
        }
        persionalInfoActivity.showProgressDialog();
        String typeSMS;
        if (type.contains("NEW")) {
            typeSMS = "NEW_PHONE";
        } else {
            typeSMS = "PHONE";
        }
        UpdateInfoRepository.getInstance().checkSMSPaid(typeSMS, new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
                // Boolean.TRUE.equals treats null like false. A true result opens the OTP dialog
                // with the original type; otherwise the alternate dialog type is used, keeping the
                // NEW_ prefix when the original type had one.
                if (Boolean.TRUE.equals(obj)) {
                    showOTPDialog(type);
                } else {
                    if (type.contains("NEW")) {
                        showOTPDialog("NEW_MOCHA");
                    } else {
                        showOTPDialog("MOCHA");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * Layout text-change callbacks store the raw text without calling notifyChange, so the bound
     * field is not rewritten while the user types.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        identifiNumber = s.toString();
    }

    public void onTextChangedName(CharSequence s, int start, int before, int count) {
        name = s.toString();
    }

    public void onTextChangedHo(CharSequence s, int start, int before, int count) {
        ho = s.toString();
    }

    /**
     * Debounces input. Each keystroke cancels the pending timer and starts a new 500 ms one, so
     * onFinish runs only after typing pauses: typing "0912" quickly yields one onFinish that sees
     * "0912". The email and referral watchers share the same timer field, so typing in one cancels
     * a wait pending in another.
     */
    public void onTextChangedPhone(CharSequence s, int start, int before, int count) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mIsVerifyPhone = true;
                // A non-empty mPhoneUpdate alone makes checkDataChanged return true.
                mPhoneUpdate = s.toString().trim();
                dialogPersionalInfoBinding.btnVerifyPhone.setVisibility(View.GONE);
                // Re-entering the stored phone clears mIsVerifyPhone, marking the value as needing
                // no verification.
                if (mPhoneUpdate.equals(accountModel.getPhone())) {
                    mIsVerifyPhone = false;
                }
                dialogPersionalInfoBinding.btnVerifyPhone.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    public void onTextChangedEmail(CharSequence s, int start, int before, int count) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mIsVerifyEmail = true;
                // Works like the phone branch: the trimmed text becomes mEmailUpdate, and
                // mIsVerifyEmail is cleared when it matches the stored email.
                mEmailUpdate = s.toString().trim();
                dialogPersionalInfoBinding.btnVerifyEmail.setVisibility(View.GONE);
                if (mEmailUpdate.equals(accountModel.getEmail())) {
                    mIsVerifyEmail = false;
                }
                dialogPersionalInfoBinding.btnVerifyEmail.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Checks the new phone (typeCheck 0) or the new email (any other value) against existing
     * accounts. On success, phone continues to checkSMSPaid("NEW_PHONE"), whose "NEW" prefix
     * selects the NEW_PHONE SMS query, and email continues to sentOtp("NEW_EMAIL").
     */
    private void checkExistAccount(final int typeCheck) {
        if (context == null || persionalInfoActivity == null
                || persionalInfoActivity.isFinishing()) {
            return;
        }
        persionalInfoActivity.showProgressDialog();
        String inputAccount = mEmailUpdate;
        if (typeCheck == 0) {
            inputAccount = mPhoneUpdate;
        }
        UpdateInfoRepository.getInstance().checkExistAccount(typeCheck, inputAccount, new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
                if (typeCheck == 0) {
                    checkSMSPaid("NEW_PHONE");
                } else {
                    sentOtp("NEW_EMAIL");
                }
            }

            @Override
            public void onFailure(String error) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * Seeds every editable field from the account. The display name is last name, a space when the
     * last name is non-empty, then first name: last "L" and first "F" give "L F", and an empty
     * last name gives just "F". After this call ho is never null.
     */
    public void setAccountModel(AccountModel accountModel) {
        this.accountModel = accountModel;
        ho = accountModel.getLastName() +
                (!TextUtils.isEmpty(accountModel.getLastName()) && !TextUtils.isEmpty(accountModel.getLastName()) ? " " : "") +
                accountModel.getFirstName();
        name = accountModel.getFirstName();
        identifiNumber = accountModel.getPassportNumber();
        birthDate = accountModel.getBirthDate();
        address = accountModel.getAddress();
        // Province, district and ward objects are looked up from Global's cached lists by id
        // turned into a string. getAddress, checkDataChanged and both update requests read these
        // objects.
        provinces = Global.getInstance(context).getProvinceWithId(String.valueOf(accountModel.getProvinceId()));
        districts = Global.getInstance(context).getDistrictWithId(String.valueOf(accountModel.getDistrictId()));
        wards = Global.getInstance(context).getWardWithId(String.valueOf(accountModel.getWardsId()));

        // The email field is always disabled here, so email changes go through the verify flow
        // instead of direct editing.
        dialogPersionalInfoBinding.txtEmail.setEnabled(false);

        if (accountModel.getEmailValidated() == 0) {
            dialogPersionalInfoBinding.tvValidate.setVisibility(View.VISIBLE);
        } else {
            dialogPersionalInfoBinding.tvValidate.setVisibility(View.GONE);
        }

        if (accountModel.getPhoneValidated() != 0) {
            if (accountModel.getEmail().contains("@corp.example") || accountModel.getEmail().contains("@corp-staff.example")) {
                dialogPersionalInfoBinding.tvValidate.setText(R.string.account_request_edit_email);
            } else {
                dialogPersionalInfoBinding.tvValidate.setText(R.string.account_request_verification);
            }
        }
        dialogPersionalInfoBinding.tvValidate.setVisibility(View.GONE);
        // Refreshes the cached avatar and tells listeners the composed name and the current
        // avatar.
        getAvatar();
        NotifyUtils.notifyGetAccountInfo(persionalInfoActivity, ho, accountModel.getAvatar(), 0);
    }

    /**
     * Fetches the avatar with the login token and saves the whole response model as JSON through
     * Utils.saveAvatar. It changes no view, ignores failures, and does nothing when no user is
     * logged in.
     */
    public void getAvatar() {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (userLoginModel == null) {
            return;
        }
        AccountRepository.getInstance().getAvatar(userLoginModel.getTokenKey(), new OnResponseListener<AvatarModel>() {
            @Override
            public void onSuccess(AvatarModel obj) {
                obj.getAvatar();
                Utils.saveAvatar(MyApplication.getInstance(), new Gson().toJson(obj));
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * The getters below are read by data binding and return "" instead of null, so bound text
     * views never show "null".
     */
    public String getHo() {
        return ho == null ? "" : ho;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return accountModel == null ? "" : accountModel.getPhone();
    }

    public String getEmail() {
        return accountModel == null ? "" : accountModel.getEmail();
    }

    /**
     * The literal text "null" is also shown as empty, besides a real null.
     */
    public String getIdentifiNumber() {
        return (identifiNumber == null || identifiNumber.equals("null")) ? "" : identifiNumber;
    }

    public String getBirthDate() {
        return birthDate == null ? "" : birthDate;
    }

    /**
     * Joins the street, ward, district and province with ", ", skipping missing parts. A separator
     * is added only after non-empty text: an empty street with ward W, district D and province P
     * gives "W, D, P", with no leading comma.
     */
    public String getAddress() {
        String result = "";
        if (!TextUtils.isEmpty(address)
                && !address.equals("null")) {
            result += address;
        }
        if (wards != null) {
            result += (TextUtils.isEmpty(result) ? "" : ", ") + wards.getWardsName();
        }
        if (districts != null) {
            result += (TextUtils.isEmpty(result) ? "" : ", ") + districts.getDistrictName();
        }
        if (provinces != null) {
            result += (TextUtils.isEmpty(result) ? "" : ", ") + provinces.getProvinceName();
        }
        return result;
    }

    // fromAccountModel: true checks the saved account model, false checks the values currently entered
    public void checkShowBadgeInfo(boolean fromAccountModel) {
        // Hides all three suggestion dots, then shows at most one: the first missing item in the
        // order phone, address, email. It reads the account stored in Common, not
        // this.accountModel.
        dialogPersionalInfoBinding.viewDotSuggesPhone.setVisibility(View.GONE);
        dialogPersionalInfoBinding.viewDotSuggesEmail.setVisibility(View.GONE);
        dialogPersionalInfoBinding.viewDotSuggesAddress.setVisibility(View.GONE);
        AccountModel accountModel = Common.getInstance().getAccountModel();
        if (accountModel == null) {
            return;
        }
        if (fromAccountModel && TextUtils.isEmpty(accountModel.getPhone())
                || !fromAccountModel && TextUtils.isEmpty(dialogPersionalInfoBinding.tvSdt.getText().toString())) {
            dialogPersionalInfoBinding.viewDotSuggesPhone.setVisibility(View.VISIBLE);
            return;
        }
        // The address counts as missing if any stored id is zero or negative, or, for entered
        // values, if any of the three resolved objects is null.
        if (fromAccountModel && (accountModel.getDistrictId() <= 0 || accountModel.getProvinceId() <= 0
                || accountModel.getWardsId() <= 0) || !fromAccountModel && (districts == null || provinces == null || wards == null)) {
            dialogPersionalInfoBinding.viewDotSuggesAddress.setVisibility(View.VISIBLE);
            return;
        }
        if (fromAccountModel && TextUtils.isEmpty(accountModel.getEmail())
                || !fromAccountModel && TextUtils.isEmpty(dialogPersionalInfoBinding.tvEmail.getText().toString())) {
            dialogPersionalInfoBinding.viewDotSuggesEmail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pushes a fresh account to the activity, remembers its phone as the last phone used, stores
     * it globally, and recomputes the badges from that stored model.
     */
    private void actionAccountInfo(AccountModel accountModel) {
        persionalInfoActivity.updateAccount(accountModel);
        SharedPreUtils.saveString(context, SharedPreUtils.KEY_LAST_PHONE, accountModel.getPhone());
        Common.getInstance().setAccountModel(accountModel);
        checkShowBadgeInfo(true);
    }

    /**
     * Reloads account info with both tokens. On success the JSON is cached and then applied. On
     * failure, a message containing the "logged in on another device" text opens the logout
     * dialog; any other failure falls back to the cached account.
     */
    public void reloadAccountInfo() {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (userLoginModel == null) {
            return;
        }
        persionalInfoActivity.showProgressDialog();
        UtilsServerRepository.getInstance().getAccountInfoEnqueue(userLoginModel.getTokenKey(), userLoginModel.getSsoToken(), new OnResponseListener<AccountModel>() {
            @Override
            public void onSuccess(AccountModel accountModel) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                if (context == null) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
                Utils.saveAccountInfo(context, new Gson().toJson(accountModel));
                actionAccountInfo(accountModel);
            }

            @Override
            public void onFailure(String error) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                if (context == null) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
                if (error.contains(persionalInfoActivity.getString(R.string.login_error_user_login_other_device))) {
                    MyApplication.showDialogNoticeLogout(context);
                } else {
                    AccountModel accountModel = Utils.getAccountInfoCache(MyApplication.getInstance());
                    actionAccountInfo(accountModel);
                }
            }
        });
    }

    /**
     * context and persionalInfoActivity are checked in callbacks because replies can arrive after
     * the screen closes.
     */
    Context context;
    /**
     * Baseline account that checkDataChanged compares the edited fields against; set only in
     * setAccountModel.
     */
    AccountModel accountModel;
    Calendar calendarBirthDate;
    String ho,
            name,
            birthDate,
            identifiNumber,
            address;
    Provinces provinces;
    Districts districts;
    Wards wards;
    PersionalInfoActivity persionalInfoActivity;
    DialogPersionalInfoBinding dialogPersionalInfoBinding;
    /**
     * The activity must be non-null, because findViewById is called on it right away. initFacebook
     * and initGoogle prepare the login clients before checkSSO may hide fields and show the
     * referral layout.
     */
    public PersionalInfoViewModel(Context context, PersionalInfoActivity persionalInfoActivity, DialogPersionalInfoBinding dialogPersionalInfoBinding) {
        this.context = context;
        this.persionalInfoActivity = persionalInfoActivity;
        this.dialogPersionalInfoBinding = dialogPersionalInfoBinding;
        this.viewCamera = persionalInfoActivity.findViewById(R.id.view_camera);
        this.imgAvatar = persionalInfoActivity.findViewById(R.id.img_avatar);

        initFacebook();
        initGoogle();
        checkSSO();
    }

    /**
     * Records a tracking event, then hands off to valiPhoneRef. When its referral conditions fail,
     * valiPhoneRef itself calls updateInfoNew and returns false, so this method stops. When it
     * returns true, the only further step here is showing the progress dialog.
     */
    private void updateWithO2O() {
        String screenname = "";
        if (MyApplication.getInstance() != null) {
            screenname = "tai_khoan_cap_nhat_tai_khoan";
        }
        UtilsV2.addTracking(screenname, "");
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (userLoginModel == null || !valiPhoneRef(userLoginModel)) {
            return;
        }

        if (context == null) return;
        persionalInfoActivity.showProgressDialog(true, false);
    }


    /**
     * Splits the display name on single spaces: the last token is the first name and the rest,
     * joined by spaces, is the last name. "A B C" gives name "C" and last name "A B"; a single
     * word "C" gives an empty last name. It relies on ho being non-null, which setAccountModel
     * guarantees.
     */
    public void updateData() {
        persionalInfoActivity.showProgressDialog(true, false);
        HashMap<String, Object> params = new HashMap<>();
        ho = ho.trim();
        String[] split = ho.split(" ");
        name = split[split.length - 1];
        String lastName = "";
        for (int i = 0; i < split.length - 1; i++) {
            lastName += (TextUtils.isEmpty(lastName) ? "" : " ") + split[i];
        }
        params.put("DISPLAYNAME", ho);
        params.put("FIRST_NAME", name);
        params.put("LAST_NAME", lastName);
        // A missing location sends id 0. A non-numeric id string would make Integer.parseInt throw
        // before the request is made.
        params.put("PROVINCE_ID", Integer.parseInt(provinces == null ? "0" : provinces.getProvinceId()));
        params.put("DISTRICT_ID", Integer.parseInt(districts == null ? "0" : districts.getDistrictId()));
        params.put("WARDS_ID", Integer.parseInt(wards == null ? "0" : wards.getWardsId()));
        params.put("ADDRESS", address);
        params.put("BIRTHDATE", birthDate);
        params.put("PASSPORTNUMBER", identifiNumber);

        // The screen closes with RESULT_OK only when ErrorModel reports no error. On an error
        // reply the dialog is dismissed and the user stays on the form.
        Call call = ViettelPostService.postWithToken("api/setting/UpdateInfoAccount", params, new ServiceCallback() {
            @Override
            public void onSuccess(String response) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
                ErrorModel errorRegisterModel = new ErrorModel(response);
                if (!errorRegisterModel.isError()) {
                    NotifyUtils.notifyGetAccountInfo(persionalInfoActivity, ho, "", 0);
                    persionalInfoActivity.setResult(Activity.RESULT_OK);
                    persionalInfoActivity.finish();
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
            }
        });
        // The call is added to the inherited listCall so the base view model can track it.
        listCall.add(call);
    }

    @SuppressLint({"WrongConstant", "CheckResult"})
    private void updateInfoNew() {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        // checkDataChanged is evaluated first, and the && chain short-circuits, so nothing is
        // built or sent when nothing differs.
        if (checkDataChanged(false) && isDataValid() && userLoginModel != null && context != null && persionalInfoActivity != null
                && !persionalInfoActivity.isFinishing()) {

            ho = ho.trim();
            String[] split = ho.split(" ");
            name = split[split.length - 1];
            String lastName = "";
            for (int i = 0; i < split.length - 1; i++) {
                lastName += (TextUtils.isEmpty(lastName) ? "" : " ") + split[i];
            }
            UpdateInfoModel updateInfoModel = new UpdateInfoModel();
            updateInfoModel.setDisplayName(ho);
            updateInfoModel.setFirstName(name);
            updateInfoModel.setLastName(lastName);
            updateInfoModel.setProvinceId(Integer.parseInt(provinces == null ? "0" : provinces.getProvinceId()));
            updateInfoModel.setDistrictId(Integer.parseInt(districts == null ? "0" : districts.getDistrictId()));
            updateInfoModel.setWardId(Integer.parseInt(wards == null ? "0" : wards.getWardsId()));
            updateInfoModel.setAddress(address);
            updateInfoModel.setEmail(dialogPersionalInfoBinding.txtEmail.getText().toString().trim());
            updateInfoModel.setPhone(dialogPersionalInfoBinding.edPhone.getText().toString().trim());
            updateInfoModel.setTokenSSO(userLoginModel.getSsoToken());
            updateInfoModel.setBirthDay(birthDate);
            updateInfoModel.setPassportNumber(identifiNumber);
            updateInfoModel.setClientSecretSSO("YOUR_SSO_CLIENT_SECRET");
            updateInfoModel.setClientIdSSO("YOUR_SSO_CLIENT_ID");
            updateInfoModel.setType("UPDATE");
            persionalInfoActivity.showProgressDialog();
            UpdateInfoRepository.getInstance().updateUserInfoSSO(userLoginModel.getTokenKey(), updateInfoModel, new OnResponseListener<UpdateInfoSuccessModel>() {
                @Override
                public void onSuccess(UpdateInfoSuccessModel updateInfoSuccessModel) {
                    if (context == null || persionalInfoActivity == null
                            || persionalInfoActivity.isFinishing()) {
                        return;
                    }
                    persionalInfoActivity.dismissProgressDialog();
                    if (updateInfoSuccessModel != null) {
                        // The new tokens are stored in Common before encryption, so they remain in
                        // place even if setUpTokenJson then fails. The mapping is access token to
                        // ssoToken, ID token to ssoIdToken, and the service token to tokenKey.
                        userLoginModel.setSsoToken(updateInfoSuccessModel.getAccessToken());
                        userLoginModel.setSsoIdToken(updateInfoSuccessModel.getIdToken());
                        userLoginModel.setTokenKey(updateInfoSuccessModel.getTokenVTP());
                        Common.setUserLoginModel(userLoginModel);
                        Gson gson = new Gson();
                        String ssoJson = gson.toJson(new SsoEncryptModel(updateInfoSuccessModel.getIdToken(), updateInfoSuccessModel.getAccessToken(), updateInfoSuccessModel.getTokenType(), updateInfoSuccessModel.getRefreshToken()));
                        setUpTokenJson(ssoJson);

                    } else {
                        persionalInfoActivity.setResult(Activity.RESULT_OK);
                        persionalInfoActivity.finish();
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (context == null || persionalInfoActivity == null
                            || persionalInfoActivity.isFinishing()) {
                        return;
                    }
                    // For the "logged in on another device" error, the logout dialog is shown and
                    // the progress dialog is left as it is. Every other error only dismisses it.
                    if (error.contains(context.getString(R.string.login_error_user_login_other_device))) {
                        MyApplication.showDialogNoticeLogout(persionalInfoActivity);
                    } else {
                        persionalInfoActivity.dismissProgressDialog();
                    }
                }
            });
        }

    }

    /**
     * Sends the token JSON for encryption and stores the result on the current login model. Then
     * it notifies the JavaScript side and finishes with RESULT_OK. An empty reply returns without
     * finishing, and a failure finishes without storing anything.
     */
    private void setUpTokenJson(String ssoJson) {
        if (context == null || persionalInfoActivity == null
                || persionalInfoActivity.isFinishing()) {
            return;
        }
        LoginSSORepository.getInstance().ssoEncrypt(ssoJson, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                UserLoginModel userLoginModel = Common.getUserLoginModel();
                if (userLoginModel == null || TextUtils.isEmpty(response) || context == null || persionalInfoActivity == null
                        || persionalInfoActivity.isFinishing()) {
                    return;
                }
                userLoginModel.setSsoEnctyptKey(response);
                Common.setUserLoginModel(userLoginModel);
                pushReloadInfo();
                persionalInfoActivity.setResult(Activity.RESULT_OK);
                persionalInfoActivity.finish();
            }

            @Override
            public void onFailure(String error) {
                if (context == null || persionalInfoActivity == null
                        || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.setResult(Activity.RESULT_OK);
                persionalInfoActivity.finish();
            }
        });
    }


    /**
     * Tells the React Native side that user info changed. A JSONException is only logged.
     */
    private void pushReloadInfo() {
        try {
            NativeModuleBroadcastUserInfoToJavaScript.doSendEventUpdateInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true if any edited value differs from accountModel. Names are compared trimmed, so "
     * C " equals a stored first name "C" with an empty last name. TextUtils.equals treats two
     * nulls as equal. A location counts only when its resolved object is non-null, and any pending
     * phone or email change counts.
     */
    private boolean checkDataChanged(boolean isMessage) {
        if (accountModel == null) {
            return false;
        }
        String oldHo = accountModel.getLastName() + (!TextUtils.isEmpty(accountModel.getLastName()) ? " " : "") + accountModel.getFirstName();
        return !TextUtils.equals(ho == null ? "" : ho.trim(), oldHo.trim())
                || !TextUtils.equals(address, accountModel.getAddress())
                || !TextUtils.equals(birthDate, accountModel.getBirthDate())
                || !TextUtils.equals(identifiNumber, accountModel.getPassportNumber())
                || (provinces != null && !String.valueOf(accountModel.getProvinceId()).equals(provinces.getProvinceId()))
                || (districts != null && !String.valueOf(accountModel.getDistrictId()).equals(districts.getDistrictId()))
                || (wards != null && !String.valueOf(accountModel.getWardsId()).equals(wards.getWardsId()))
                || !TextUtils.isEmpty(mPhoneUpdate) || !TextUtils.isEmpty(mEmailUpdate);
    }

    /**
     * A single timer is shared by the phone, email and referral-phone watchers.
     */
    private CountDownTimer timer;
    /**
     * Empty until a debounced edit finishes; a non-empty value marks a pending contact change.
     */
    private String mPhoneUpdate = "";
    private String mEmailUpdate = "";
    /**
     * True means the new phone or email still needs verification. It is cleared when the value
     * equals the stored one.
     */
    private boolean mIsVerifyPhone = true;
    private boolean mIsVerifyEmail = true;
    private String mStringAvatar = "";
    /**
     * Rotation in degrees applied to downloaded avatars. It is public so the activity can set it,
     * and callGoogleLogin resets it to 0.
     */
    public int mRotation = 0;
    /**
     * Source image for createAndUpdateAvatar, which does nothing while this is null.
     */
    Uri mUriAvatar = null;
    Dialog mDialogSelectAvatar;

    private GoogleSignInClient mGoogleSignInClient;
    private CallbackManager mCallbackManager;
    private LoginManager mFbLoginManager;
    private ImageView imgAvatar;
    private RelativeLayout viewCamera;

    private boolean isDataValid() {
        return true;
    }

    public void checkShowOtpEmail() {
    }

    /**
     * Opens the avatar-source dialog anchored at the bottom, sized to match the parent in both
     * directions, with background dimming turned off. Tapping outside it cancels it.
     */
    private void showDialogPicker() {
        if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
            return;
        }
        String screenname = "";
        if (MyApplication.getInstance() != null) {
            screenname = "tai_khoan_cap_nhat_avata";
        }
        UtilsV2.addTracking(screenname, "");
        mDialogSelectAvatar = new Dialog(persionalInfoActivity, R.style.DialogPickerAvatar);
        Window window = mDialogSelectAvatar.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        if (wlp != null) {
            wlp.copyFrom(window.getAttributes());
            wlp.gravity = Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        mDialogSelectAvatar.setCanceledOnTouchOutside(true);
        mDialogSelectAvatar.show();
        if (wlp != null) {
            mDialogSelectAvatar.getWindow().setAttributes(wlp);
        }
    }

    /**
     * Signing out first clears the cached Google account, so the account chooser appears again.
     * The result comes back to the activity's onActivityResult with request code 488.
     */
    public void callGoogleLogin() {
        mRotation = 0;
        mGoogleSignInClient.signOut();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        persionalInfoActivity.startActivityForResult(signInIntent, 488);
    }

    private void initGoogle() {
        // Requests an ID token for the app's web client id and the user's email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(persionalInfoActivity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(persionalInfoActivity, gso);
    }

    /**
     * The activity must forward its activity results to this CallbackManager, or the Facebook
     * callback registered in initFacebook never fires.
     */
    public CallbackManager getCallbackManager() {
        return mCallbackManager;
    }

    /**
     * On Facebook login success, a Graph "me" request asks for id, email, names and gender. The
     * user id becomes a large-picture URL, and that URL is downloaded and uploaded as the avatar.
     * Errors show the SDK message, or a generic message when that is empty.
     */
    private void initFacebook() {
        mFbLoginManager = LoginManager.getInstance();
        mCallbackManager = CallbackManager.Factory.create();
        mFbLoginManager.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                                if (persionalInfoActivity == null) {
                                    return;
                                }
                                // A missing response or JSON body shows the generic error toast
                                // and stops before any avatar work.
                                if (response == null || response.getJSONObject() == null) {
                                    Toast.makeText(persionalInfoActivity, persionalInfoActivity.getString(R.string.messenger_error_enter), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                String firstName = response.getJSONObject().optString("first_name", "");
                                String lastName = response.getJSONObject().optString("last_name", "");
                                if (!TextUtils.isEmpty(firstName)) {

                                }
                                String id = response.getJSONObject().optString("id", "");
                                String urlAvatar = "";
                                if (!TextUtils.isEmpty(id)) {
                                    // With an empty id the URL stays "", and
                                    // downloadAndUpdateAvatar returns at once.
                                    urlAvatar = "http://graph.facebook.com/" + id + "/picture?type=large";
                                }
                                downloadAndUpdateAvatar(urlAvatar);
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,email,first_name,last_name,gender");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Toast.makeText(persionalInfoActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(persionalInfoActivity, persionalInfoActivity.getString(R.string.messenger_error_enter), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the image and then: dismisses the dialog, scales it to 180 dp wide, rotates it by
     * mRotation, compresses it to PNG (the 100 quality value does not change PNG output),
     * Base64-encodes it with DEFAULT flags, which inserts line breaks, and uploads it.
     */
    public void downloadAndUpdateAvatar(String urlAvatar) {
        if (urlAvatar == null || urlAvatar.isEmpty()) return;
        persionalInfoActivity.showProgressDialog();
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        imageLoader.loadImage(urlAvatar,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                            return;
                        } else {
                            persionalInfoActivity.dismissProgressDialog();
                        }
                        // A failed decode stops here, after the progress dialog has already been
                        // dismissed.
                        if (loadedImage == null) return;
                        // The width is in dp: at density 2.0 the bitmap becomes 360 px wide.
                        // resizeBitmap may recycle the original.
                        loadedImage = resizeBitmap(loadedImage, 180);
                        Matrix matrix = new Matrix();
                        matrix.postRotate(mRotation);
                        Bitmap rotatedBitmap = Bitmap.createBitmap(loadedImage, 0, 0, loadedImage.getWidth(), loadedImage.getHeight(), matrix, true);
                        // The source is recycled once the rotated copy is made. Bitmap.createBitmap
                        // returns the source itself when nothing changes, and that one is kept.
                        if (rotatedBitmap != loadedImage) {
                            loadedImage.recycle();
                        }
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Compressing a recycled bitmap throws, so this stops instead.
                        if (rotatedBitmap.isRecycled())
                            return;
                        rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] imageBase64 = baos.toByteArray();
                        String encodedImage = Base64.encodeToString(imageBase64, Base64.DEFAULT);
                        updateAvatar(encodedImage);
                    }
                });
    }

    /**
     * Requires an account model in Common and non-empty image data. The reply is parsed with
     * JSONTokener: a JSON object shows a success or failure toast according to ErrorModel, any
     * other value shows no toast, and a parse error shows the failure toast.
     */
    public void updateAvatar(String encodedImage) {
        if (Common.getInstance().getAccountModel() == null || encodedImage == null || encodedImage.isEmpty()) {
            return;
        }
        persionalInfoActivity.showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("AVATAR_STRING", encodedImage);
        Call call = ViettelPostService.postWithToken("api/user/saveAvatar", params, new ServiceCallback() {
            @Override
            public void onSuccess(String response) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
                try {
                    Object json = new JSONTokener(response).nextValue();
                    if (json instanceof JSONObject) {
                        if (new ErrorModel((JSONObject) json).isError()) {
                            Toast.makeText(persionalInfoActivity, context.getString(R.string.upload_avatar_update_avatar_not_success), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(persionalInfoActivity, context.getString(R.string.upload_avatar_update_avatar_success), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(persionalInfoActivity, context.getString(R.string.upload_avatar_update_avatar_not_success), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                if (persionalInfoActivity == null || persionalInfoActivity.isFinishing()) {
                    return;
                }
                persionalInfoActivity.dismissProgressDialog();
                Toast.makeText(persionalInfoActivity, context.getString(R.string.upload_avatar_update_avatar_not_success), Toast.LENGTH_LONG).show();
            }
        });
        listCall.add(call);
    }

    /**
     * Copies the picked file to "2.jpg" in the external storage root, then uses the URI text as a
     * URL. If java.net.URL rejects that text, the URL becomes "" and downloadAndUpdateAvatar does
     * nothing.
     */
    public void createAndUpdateAvatar() {
        if (mUriAvatar == null) return;
        savefile(mUriAvatar, "2");
        String urlAvatar;
        try {
            URL url = new URL(mUriAvatar.toString());
            urlAvatar = url.toString();
        } catch (MalformedURLException e) {
            urlAvatar = "";
            e.printStackTrace();
        }
        downloadAndUpdateAvatar(urlAvatar);
    }

    /**
     * Copies the file at the URI's path in 1 KB chunks, overwriting the destination because append
     * is false. I/O errors are logged, not rethrown, and the streams are closed in finally.
     */
    void savefile(Uri sourceuri, String fileName) {
        String sourceFilename = sourceuri.getPath();
        String destinationFilename = android.os.Environment.getExternalStorageDirectory().getPath() + File.separatorChar + fileName + ".jpg";
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try {
            bis = new BufferedInputStream(new FileInputStream(sourceFilename));
            bos = new BufferedOutputStream(new FileOutputStream(destinationFilename, false));
            byte[] buf = new byte[1024];
            int length;
            while ((length = bis.read(buf)) != -1) {
                bos.write(buf, 0, length);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            try {
                if (bis != null) bis.close();
                if (bos != null) bos.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Scales the bitmap to DESIRED_WIDTH dp, using the density rounded to a whole number. At
     * density 2.75 (rounded to 3), 180 becomes 540 px, and a 1000x750 bitmap gets xScale 0.54 and
     * a height of 405, so yScale is 405/750 = 0.54. The input is recycled when a new bitmap is
     * returned.
     */
    private Bitmap resizeBitmap(Bitmap bitmap, int DESIRED_WIDTH) {
        Resources resources = context.getResources();
        float scale = resources.getDisplayMetrics().density;
        DESIRED_WIDTH = DESIRED_WIDTH * Math.round(scale);
        // Get current dimensions AND the desired bounding box
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bounding = DESIRED_WIDTH;
        float xScale = ((float) bounding) / width;
        // keep the aspect ratio, with the target height rounded down to whole pixels
        float yScale = ((int) (height / (width / (float) bounding))) / (float) height;

        // Create a matrix for the scaling and add the scaling data
        Matrix matrix = new Matrix();
        matrix.postScale(xScale, yScale);

        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        if (scaledBitmap != bitmap) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

    /**
     * With SSO, the phone and email edit fields and the validate label are hidden, and the
     * referral section may be shown.
     */
    public void checkSSO() {
        if (Config.enableSSO) {
            dialogPersionalInfoBinding.edPhone.setVisibility(View.GONE);
            dialogPersionalInfoBinding.txtEmail.setVisibility(View.GONE);
            dialogPersionalInfoBinding.tvValidate.setVisibility(View.GONE);
            loadDataRef();
        }
    }

    /**
     * refPhone holds the last debounced referral phone. mIsDataRef is read by valiPhoneRef, where
     * a true value sends the update straight to updateInfoNew.
     */
    private String refPhone = "";
    private boolean mIsDataRef = false;

    /**
     * Shows the referral layout only when the user has a creation date and
     * UtilsV2.getConfigTimeViewRef allows it; otherwise the layout is left as it is.
     */
    private void loadDataRef() {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (context == null || userLoginModel == null || TextUtils.isEmpty(userLoginModel.getCreatedDate())
                || !UtilsV2.getConfigTimeViewRef(userLoginModel)) {
            return;
        }
        dialogPersionalInfoBinding.layoutRef.setVisibility(View.VISIBLE);
        dialogPersionalInfoBinding.tvPhoneRef.setEnabled(true);
    }

    private void getInfoRef() {
        String sdt = dialogPersionalInfoBinding.tvPhoneRef.getText().toString().trim();
    }

    /**
     * Returns true only when the referral phone text is non-empty, mIsDataRef is false, a creation
     * date exists and the config allows referrals. In every other case it calls updateInfoNew
     * itself before returning false, so callers must not send the update again.
     */
    private boolean valiPhoneRef(UserLoginModel userLoginModel) {
        if (context == null || userLoginModel == null) {
            return false;
        }
        if (!TextUtils.isEmpty(dialogPersionalInfoBinding.tvPhoneRef.getText().toString()) && !mIsDataRef && !TextUtils.isEmpty(userLoginModel.getCreatedDate()) && UtilsV2.getConfigTimeViewRef(userLoginModel)) {

            return true;
        } else {
            updateInfoNew();
            return false;
        }

    }

    /**
     * Hides the referrer name at once, then waits for a 500 ms pause, using the shared timer,
     * before storing refPhone and calling getInfoRef.
     */
    public void onTextChangedPhoneIntroduct(CharSequence s, int start, int before, int count) {
        dialogPersionalInfoBinding.tvNameRef.setVisibility(View.GONE);
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                refPhone = s.toString().trim();
                getInfoRef();
            }
        }.start();

    }

    private void showOTPDialog(String type) {
    }

}
