package com.jalrolix.viettelpost.data.repository;

import android.text.TextUtils;

import com.jalrolix.viettelpost.data.api.rest.RestfulService;
import com.jalrolix.viettelpost.data.api.rest.model.RestfulDataResponse;
import com.jalrolix.viettelpost.data.model.updateinfo.UpdateInfoModel;
import com.jalrolix.viettelpost.data.model.updateinfo.UpdateInfoSuccessModel;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the account-update endpoints. Every async method reports through its listener and uses ""
 * as the failure message when the server gives no text.
 */
public class UpdateInfoRepository {

    private static UpdateInfoRepository sInstance;

    public static UpdateInfoRepository getInstance() {
        if (sInstance == null) {
            sInstance = new UpdateInfoRepository();
        }
        return sInstance;
    }

    /**
     * Asks the server whether the given value may be edited. A null listener makes the call do
     * nothing. With no logged-in user it fails at once, before any request is made.
     */
    public void checkEditEmailPhone(String _txtString, OnResponseListener<Boolean> onResponseListener) {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (onResponseListener == null) {
            return;
        }
        if (userLoginModel == null) {
            onResponseListener.onFailure("");
            return;
        }

        RestfulService.getInstance().callApi().checkEditEmailPhone(userLoginModel.getTokenKey(), _txtString).enqueue(new Callback<RestfulDataResponse<Boolean>>() {
            @Override
            public void onResponse(Call<RestfulDataResponse<Boolean>> call, Response<RestfulDataResponse<Boolean>> response) {
                // Transport errors, non-2xx codes and empty bodies all end in the same empty
                // failure message, so callers cannot tell them apart.
                if (!response.isSuccessful() || response.body() == null) {
                    onResponseListener.onFailure("");
                    return;
                }
                if (response.body().isError()) {
                    onResponseListener.onFailure(!TextUtils.isEmpty(response.body().getMessage()) ? response.body().getMessage() : "");
                    return;
                }
                // Editing is only allowed when the server answers true
                if (!Boolean.TRUE.equals(response.body().getData())) {
                    onResponseListener.onFailure(!TextUtils.isEmpty(response.body().getMessage()) ? response.body().getMessage() : "");
                    return;
                }
                // Reached only after the false case was turned into a failure, so onSuccess here
                // always receives true.
                onResponseListener.onSuccess(response.body().getData());
            }

            @Override
            public void onFailure(Call<RestfulDataResponse<Boolean>> call, Throwable t) {
                onResponseListener.onFailure("");
            }
        });
    }

    /**
     * The server's boolean is passed through as it is, so a false answer still arrives through
     * onSuccess.
     */
    public void checkSMSPaid(String _txtString, OnResponseListener<Boolean> onResponseListener) {
        UserLoginModel userLoginModel = Common.getUserLoginModel();

        if (onResponseListener == null) {
            return;
        }
        if (userLoginModel == null) {
            onResponseListener.onFailure("");
            return;
        }

        RestfulService.getInstance().callApi().checkSMSPaid(userLoginModel.getTokenKey(), _txtString).enqueue(new Callback<RestfulDataResponse<Boolean>>() {
            @Override
            public void onResponse(Call<RestfulDataResponse<Boolean>> call, Response<RestfulDataResponse<Boolean>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onResponseListener.onFailure("");
                    return;
                }
                if (response.body().isError()) {
                    onResponseListener.onFailure(!TextUtils.isEmpty(response.body().getMessage()) ? response.body().getMessage() : "");
                    return;
                }
                onResponseListener.onSuccess(response.body().getData());
            }

            @Override
            public void onFailure(Call<RestfulDataResponse<Boolean>> call, Throwable t) {
                onResponseListener.onFailure("");
            }
        });
    }

    /**
     * Sends both tokens: the token key as the call's first argument and the SSO token inside the
     * parameter map. The check type is sent as its decimal string.
     */
    public void checkExistAccount(int _checkType, String _account, OnResponseListener<Boolean> onResponseListener) {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (onResponseListener == null) {
            return;
        }
        if (userLoginModel == null) {
            onResponseListener.onFailure("");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("TokenSSO", userLoginModel.getSsoToken());
        params.put("Account", _account);
        params.put("CheckType", String.valueOf(_checkType));

        RestfulService.getInstance().callApi().isExistAccount(userLoginModel.getTokenKey(), params).enqueue(new Callback<RestfulDataResponse<Boolean>>() {
            @Override
            public void onResponse(Call<RestfulDataResponse<Boolean>> call, Response<RestfulDataResponse<Boolean>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onResponseListener.onFailure("");
                    return;
                }
                if (response.body().isError()) {
                    onResponseListener.onFailure(!TextUtils.isEmpty(response.body().getMessage()) ? response.body().getMessage() : "");
                    return;
                }
                // Always reports true. The response data is not read, so any reply without the
                // error flag counts as success.
                onResponseListener.onSuccess(true);
            }

            @Override
            public void onFailure(Call<RestfulDataResponse<Boolean>> call, Throwable t) {
                onResponseListener.onFailure("");
            }
        });
    }

    /**
     * Uses the access token given by the caller instead of the stored login, so no logged-in user
     * model is needed.
     */
    public void updateUserInfoSSO(String accessToken, UpdateInfoModel updateInfoModel, OnResponseListener<UpdateInfoSuccessModel> onResponseListener) {
        if (onResponseListener == null) {
            return;
        }

        RestfulService.getInstance().callApi().updateUserInfoSSO(accessToken, updateInfoModel).enqueue(new Callback<RestfulDataResponse<UpdateInfoSuccessModel>>() {
            @Override
            public void onResponse(Call<RestfulDataResponse<UpdateInfoSuccessModel>> call, Response<RestfulDataResponse<UpdateInfoSuccessModel>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onResponseListener.onFailure("");
                    return;
                }
                if (response.body().isError()) {
                    onResponseListener.onFailure(!TextUtils.isEmpty(response.body().getMessage()) ? response.body().getMessage() : "");
                    return;
                }
                onResponseListener.onSuccess(response.body().getData());
            }

            @Override
            public void onFailure(Call<RestfulDataResponse<UpdateInfoSuccessModel>> call, Throwable t) {
                onResponseListener.onFailure("");
            }
        });
    }
}
