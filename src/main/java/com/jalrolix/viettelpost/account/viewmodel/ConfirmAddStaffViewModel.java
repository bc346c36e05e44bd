/*
 * Backs the confirm dialog for adding a staff account: tv_agree posts the account's CUS_ID to the
 * create-address-child endpoint and tv_cancel dismisses the dialog. The context must be a
 * BaseActivity for the progress dialog casts. setConfirmAddStaffDialog must be called before any
 * click, because both onClick and the success path use that dialog.
 */
package com.jalrolix.viettelpost.account.viewmodel;

import android.content.Context;
import android.view.View;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.view.ConfirmAddStaffDialog;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.login.model.ErrorModel;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ConfirmAddStaffViewModel extends BaseViewModel implements View.OnClickListener {
    Context context;
    ConfirmAddStaffDialog confirmAddStaffDialog;
    AccountModel accountModel;

    public ConfirmAddStaffViewModel(Context context, AccountModel accountModel) {
        this.context = context;
        this.accountModel = accountModel;
    }

    public void setConfirmAddStaffDialog(ConfirmAddStaffDialog confirmAddStaffDialog) {
        this.confirmAddStaffDialog = confirmAddStaffDialog;
    }

    /**
     * Shows the progress dialog and posts CUS_ID; on a non-error reply it calls success() on the
     * dialog. Error replies and failed calls only hide the progress dialog. The call is added to
     * the inherited listCall.
     */
    public void sendRequestCreateAddressChild() {
        ((BaseActivity) context).showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("CUS_ID", accountModel.getCusId());
        Call<ResponseBody> call = ViettelPostService.postWithToken("api/setting/CreateAddressChild", params, new ServiceCallback() {

            @Override
            public void onSuccess(String response) {
                if ((BaseActivity) context != null) {
                    ((BaseActivity) context).dismissProgressDialog();
                }
                ErrorModel errorModel = new ErrorModel(response);
                if (!errorModel.isError()) {
                    // Closing or refreshing after success is left to the dialog; this class does
                    // not dismiss it on that path.
                    confirmAddStaffDialog.success();
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                if ((BaseActivity) context != null) {
                    ((BaseActivity) context).dismissProgressDialog();
                }
            }
        });

        listCall.add(call);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                confirmAddStaffDialog.dismiss();
                break;
            case R.id.tv_agree:
                sendRequestCreateAddressChild();
                break;
        }
    }
}
