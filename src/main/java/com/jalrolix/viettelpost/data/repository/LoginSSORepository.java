package com.jalrolix.viettelpost.data.repository;

import com.jalrolix.viettelpost.data.api.rest.RestfulService;
import com.jalrolix.viettelpost.data.loginsso.request.LoginSSORequest;
import com.jalrolix.viettelpost.data.loginsso.response.LoginSSOResponse;
import com.jalrolix.viettelpost.data.model.invite.RestCallback;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Exchanges SSO tokens with the server: the app user behind an SSO token pair, and the encrypted
 * form of the SSO token JSON.
 */
public class LoginSSORepository {

    private static LoginSSORepository sInstance;

    public static LoginSSORepository getInstance() {
        if (sInstance == null) {
            sInstance = new LoginSSORepository();
        }
        return sInstance;
    }

    /**
     * Sent with the current token key ("" before sign-in). A reply with the error flag fails with
     * "".
     */
    public void getUserInfoSSO(LoginSSORequest request, OnResponseListener<LoginSSOResponse> onResponseListener) {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        String token = userLoginModel != null ? userLoginModel.getTokenKey() : "";
        RestfulService.getInstance().callApi().getUserSSO(token, request).enqueue(new Callback<LoginSSOResponse>() {
            @Override
            public void onResponse(Call<LoginSSOResponse> call, Response<LoginSSOResponse> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().isError()) {
                    onResponseListener.onFailure("");
                    return;
                }
                onResponseListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LoginSSOResponse> call, Throwable t) {
                onResponseListener.onFailure(t.getMessage());
            }
        });
    }

    /** Success gives the encrypted string. */
    public void ssoEncrypt(String ssoJson, OnResponseListener<String> onResponseListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Data", ssoJson);
        RestfulService.getInstance().callApi().ssoEncrypt(params)
                .enqueue(new RestCallback<String, String>(onResponseListener, "ssoEncrypt") {
                    @Override
                    protected String getData(String body) {
                        return body;
                    }
                });
    }
}
