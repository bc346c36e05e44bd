package com.jalrolix.viettelpost.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.jalrolix.viettelpost.data.api.rest.RestfulService;
import com.jalrolix.viettelpost.data.model.base.BaseResponseError;
import com.jalrolix.viettelpost.data.model.invite.RestCallback;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.model.SettingCreateOrder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account's create-order settings on the server.
 */
public class SettingCreateOrderRepository {

    private static SettingCreateOrderRepository sInstance;

    public static SettingCreateOrderRepository getInstance() {
        if (sInstance == null) {
            sInstance = new SettingCreateOrderRepository();
        }
        return sInstance;
    }

    public void getAppCreateOrderSettings(String token, String cusId, OnResponseListener<SettingCreateOrder> onResponseListener) {
        RestfulService.getInstance().callApi().getAppCreateOrderSettings(token, cusId)
                .enqueue(new RestCallback<SettingCreateOrder, SettingCreateOrder>(onResponseListener, "getAppCreateOrderSettings") {
                    @Override
                    protected SettingCreateOrder getData(SettingCreateOrder body) {
                        return body;
                    }
                });
    }

    /**
     * Once every tutorial has been seen: saves the stored settings on the server with the tutorial
     * turned off; the reply is handed over as it came. Fails with "" without a signed-in user.
     */
    public void pushSettingTutorial(Context context, OnResponseListener<BaseResponseError> onResponseListener) {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (userLoginModel == null) {
            onResponseListener.onFailure("");
            return;
        }
        SettingCreateOrder setting = new Gson().fromJson(SharedPreUtils.getAppCreateOrderSettings(context), SettingCreateOrder.class);
        setting.setShowTutorial(false);
        RestfulService.getInstance().callApi().saveAppCreateOrderSettings(userLoginModel.getTokenKey(), setting).enqueue(new Callback<BaseResponseError>() {
            @Override
            public void onResponse(Call<BaseResponseError> call, Response<BaseResponseError> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onResponseListener.onFailure("");
                    return;
                }
                onResponseListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponseError> call, Throwable t) {
                onResponseListener.onFailure(t.getMessage());
            }
        });
    }
}
