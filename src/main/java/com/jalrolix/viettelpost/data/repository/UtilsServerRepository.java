package com.jalrolix.viettelpost.data.repository;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.createorder.model.Districts;
import com.jalrolix.viettelpost.createorder.model.Provinces;
import com.jalrolix.viettelpost.createorder.model.ResultSuggestReceiverModel;
import com.jalrolix.viettelpost.createorder.model.Wards;
import com.jalrolix.viettelpost.data.api.rest.RestfulService;
import com.jalrolix.viettelpost.data.api.rest.model.RestfulDataResponse;
import com.jalrolix.viettelpost.data.model.PostOfficeData;
import com.jalrolix.viettelpost.data.model.deviceinfo.AccountAuthenticate;
import com.jalrolix.viettelpost.data.model.deviceinfo.Authenticate;
import com.jalrolix.viettelpost.data.model.deviceinfo.PostDeviceInfo;
import com.jalrolix.viettelpost.partner.model.ResultGetListSenderModel;
import com.jalrolix.viettelpost.postoffice.model.PostOffice;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.Config;
import com.jalrolix.viettelpost.utils.deviceinfo.DeviceInfoModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton holding assorted server calls. The async methods answer through listeners on
 * Retrofit's callbacks. The list getters block the calling thread.
 */
public class UtilsServerRepository {

    private static UtilsServerRepository sInstance;
    /**
     * 864000 seconds is 10 days (10 × 24 × 3600). It is sent as the Cache-Control value on the
     * province, district and ward requests.
     */
    private String CACHE_CONTROL_10_DAY = "public, max-age=864000";

    private UtilsServerRepository() {
    }

    public static UtilsServerRepository getInstance() {
        if (sInstance == null) {
            sInstance = new UtilsServerRepository();
        }
        return sInstance;
    }

    public void getListCustomerPartner(String access_token, String shopID, String keyWords, final OnResponseListener<ResultGetListSenderModel> onResponseListener) {
        if (onResponseListener == null) {
            return;
        }

        // The partner endpoints use the bearer scheme, so the raw token is prefixed with "Bearer
        // ".
        RestfulService.getInstance().callApiPartner().getListReceiverPartner("Bearer " + access_token, shopID, keyWords).enqueue(new Callback<ResultGetListSenderModel>() {
            @Override
            public void onResponse(Call<ResultGetListSenderModel> call, Response<ResultGetListSenderModel> response) {
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    onResponseListener.onFailure(response.message());
                    return;
                }

                onResponseListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ResultGetListSenderModel> call, Throwable t) {
                onResponseListener.onFailure(t.getMessage());
            }
        });
    }

    public void getListReceiverPartnerSearch(String access_token, String keyWords, OnResponseListener<ResultSuggestReceiverModel> onResponseListener) {
        if (onResponseListener == null) {
            return;
        }

        RestfulService.getInstance().callApiPartner().getListReceiverSearch("Bearer " + access_token, keyWords).enqueue(new Callback<ResultSuggestReceiverModel>() {
            @Override
            public void onResponse(Call<ResultSuggestReceiverModel> call, Response<ResultSuggestReceiverModel> response) {
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    onResponseListener.onFailure(response.message());
                    return;
                }

                onResponseListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ResultSuggestReceiverModel> call, Throwable t) {
                onResponseListener.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Runs the request synchronously with execute(), so call it off the main thread. Any failure
     * returns null, including an error flag in the body or an exception, so callers must handle
     * null rather than an empty list.
     */
    public List<PostOffice> getListPostOfficeNew() {
        Call<RestfulDataResponse<List<PostOfficeData>>> call = RestfulService.getInstance().callApi().getListPostOfficeNew();
        try {
            Response<RestfulDataResponse<List<PostOfficeData>>> response = call.execute();
            if (response == null || !response.isSuccessful() || response.body() == null) {
                return null;
            }
            if (response.body().isError())
                return null;
            return PostOffice.getListPostOffice(response.body().getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Synchronous like getListPostOfficeNew, and also returns null on any failure. The header
     * allows a copy up to 10 days old to answer the request.
     */
    public List<Wards> getListWards() {
        Call<List<Wards>> call = RestfulService.getInstance().callApi().getListWards(CACHE_CONTROL_10_DAY);
        try {
            Response<List<Wards>> response = call.execute();
            if (response == null || !response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<Districts> getListDistricts() {
        Call<List<Districts>> call = RestfulService.getInstance().callApi().getListDistricts(CACHE_CONTROL_10_DAY);
        try {
            Response<List<Districts>> response = call.execute();
            if (response == null || !response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<Provinces> getListProvinces() {
        Call<List<Provinces>> call = RestfulService.getInstance().callApi().getListProvinces(CACHE_CONTROL_10_DAY);
        try {
            Response<List<Provinces>> response = call.execute();
            if (response == null || !response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The whole response wrapper is handed to the caller, so the server's error flag is not
     * checked here.
     */
    public void removeEmployeeChild(String access_token, String customer_id, final OnResponseListener<RestfulDataResponse<String>> onResponseListener) {
        if (onResponseListener == null) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();

        params.put("CUS_ID", customer_id);

        RestfulService.getInstance().callApi().removeEmployeeChild(access_token, params).enqueue(new Callback<RestfulDataResponse<String>>() {
            @Override
            public void onResponse(Call<RestfulDataResponse<String>> call, Response<RestfulDataResponse<String>> response) {
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    onResponseListener.onFailure(response.message());
                    return;
                }

                onResponseListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<RestfulDataResponse<String>> call, Throwable t) {
                onResponseListener.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Login credentials come from Config.trackingPlayStore parsed as JSON. When that string is
     * empty the call fails without a request. Success needs a non-empty JWT in the body.
     */
    public void loginAuthenticateDeviceInfo(final OnResponseListener<Authenticate> onResponseListener) {
        if (onResponseListener == null) {
            return;
        }

        if (TextUtils.isEmpty(Config.trackingPlayStore)) {
            onResponseListener.onFailure("");
            return;
        }

        Gson gson = new Gson();
        // Gson throws if the string is not valid JSON, and this method does not catch it.
        AccountAuthenticate accountAuthenticate = gson.fromJson(Config.trackingPlayStore, AccountAuthenticate.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("identifier", accountAuthenticate.getIdentifier());
        map.put("password", accountAuthenticate.getPassword());

        RestfulService.getInstance().callApiDeviceInfo().loginAuthenticate(map).enqueue(new Callback<Authenticate>() {
            @Override
            public void onResponse(Call<Authenticate> call, Response<Authenticate> response) {
                if (response != null && response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getJwt())) {
                    onResponseListener.onSuccess(response.body());
                    return;
                }

                onResponseListener.onFailure(response.message());
            }

            @Override
            public void onFailure(Call<Authenticate> call, Throwable t) {
                onResponseListener.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Builds the form fields shared by the POST and PUT device-info calls, so both requests send
     * the same keys.
     */
    private HashMap<String, String> getDeviceData(DeviceInfoModel deviceInfoModel) {
        HashMap<String, String> map = new HashMap<>();
        map.put("versionCode", deviceInfoModel.getVersionCode());
        map.put("versionName", deviceInfoModel.getVersionName());
        map.put("deviceName", deviceInfoModel.getDevice());
        map.put("manufacturer", deviceInfoModel.getManufacture());
        map.put("deviceType", deviceInfoModel.getDeviceType());
        map.put("language", deviceInfoModel.getDeviceLanguge());
        map.put("cpuMake", deviceInfoModel.getCpuMake());
        map.put("cpuModel", deviceInfoModel.getCpuModel());
        map.put("nativePlatform", deviceInfoModel.getNativePlatform());
        map.put("ram", deviceInfoModel.getRam());
        map.put("screenSize", deviceInfoModel.getScreenSize());
        map.put("dpi", deviceInfoModel.getScreenDensity());
        // Comma-separated device emails, plus the account email if not already listed
        String list_email = "";
        // Each email gets a trailing comma that is trimmed below. For example, emails ["a@x",
        // "b@x"] with account email "c@x" give "a@x,b@x,c@x".
        for (String email : deviceInfoModel.getEmails()) {
            list_email += email + ",";
        }
        AccountModel accountModel = Common.getInstance().getAccountModel();
        if (accountModel != null && !TextUtils.isEmpty(accountModel.getEmail()))
            if (list_email.contains(accountModel.getEmail())) {

            } else {
                list_email += accountModel.getEmail() + ",";
            }
        // With no device emails and no account email the string stays "" and is sent that way.
        if (!TextUtils.isEmpty(list_email))
            list_email = list_email.substring(0, list_email.length() - 1);

        map.put("emails", list_email);
        // The phoneNumbers key is left out of the map entirely when there is no account model.
        if (accountModel != null)
            map.put("phoneNumbers", accountModel.getPhone());
        map.put("versionOS", deviceInfoModel.getOS());

        return map;
    }

    /**
     * A 2xx reply is still checked for a statusCode of 401 carried in its body.
     */
    public void postAuthenticateDeviceInfo(String jwt, DeviceInfoModel deviceInfoModel, final OnResponseListener<PostDeviceInfo> onResponseListener) {
        if (onResponseListener == null) {
            return;
        }

        RestfulService.getInstance().callApiDeviceInfo().postDeviceInfoToServer("Bearer " + jwt, getDeviceData(deviceInfoModel)).enqueue(new Callback<PostDeviceInfo>() {
            @Override
            public void onResponse(Call<PostDeviceInfo> call, Response<PostDeviceInfo> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // "-1" tells the caller the token expired
                    if (response.body().getStatusCode() == 401) {
                        onResponseListener.onFailure("-1");
                        return;
                    }
                    onResponseListener.onSuccess(response.body());
                    return;
                }
                onResponseListener.onFailure(response.message());
            }

            @Override
            public void onFailure(Call<PostDeviceInfo> call, Throwable t) {
                onResponseListener.onFailure(t.getMessage());
            }
        });
    }

    public void putAuthenticateDeviceInfo(String jwt, String id, DeviceInfoModel deviceInfoModel, final OnResponseListener<PostDeviceInfo> onResponseListener) {
        if (onResponseListener == null) {
            return;
        }

        HashMap<String, String> map = getDeviceData(deviceInfoModel);

        RestfulService.getInstance().callApiDeviceInfo().putDeviceInfoToServer("Bearer " + jwt, id, map).enqueue(new Callback<PostDeviceInfo>() {
            @Override
            public void onResponse(Call<PostDeviceInfo> call, Response<PostDeviceInfo> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // Same 401-in-body handling as the POST call, reported to the caller as "-1".
                    if (response.body().getStatusCode() == 401) {
                        onResponseListener.onFailure("-1");
                        return;
                    }
                    onResponseListener.onSuccess(response.body());
                    return;
                }

                onResponseListener.onFailure(response.message());
            }

            @Override
            public void onFailure(Call<PostDeviceInfo> call, Throwable t) {
                onResponseListener.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Returns the account data parsed by hand from an untyped body. Type is always sent as
     * "OVERRIDE".
     */
    public void getAccountInfoEnqueue(String tokenKey, String tokenSSO, OnResponseListener<AccountModel> onResponseListener) {
        if (onResponseListener == null) {
            return;
        }

        // Uses the first tracked device's id. A null or empty tracking list sends "" as deviceId.
        String deviceID = AddressRepository.getAllDeviceTracking() != null && AddressRepository.getAllDeviceTracking().size() != 0 ? AddressRepository.getAllDeviceTracking().get(0).getDeviceId() : "";
        HashMap<String, String> params = new HashMap<>();

        params.put("TokenSSO", tokenSSO);
        params.put("Type", "OVERRIDE");
        params.put("deviceId", deviceID);

        RestfulService.getInstance().callApi().getAccountInfoNoAvatar(tokenKey, params).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onResponseListener.onFailure(response.message());
                    return;
                }
                try {
                    Gson gson = new Gson();
                    // The body arrives as a plain Object, so it is turned back into a JSON tree to
                    // read error, message and data by name. A non-object body or a missing field
                    // throws and ends in the catch with an empty failure message.
                    JsonObject jsonObject = gson.toJsonTree(response.body()).getAsJsonObject();
                    if (jsonObject == null) {
                        onResponseListener.onFailure("");
                        return;
                    }
                    if (jsonObject.get("error").getAsBoolean()) {
                        onResponseListener.onFailure(jsonObject.get("message").getAsString());
                        return;
                    }
                    AccountModel accountModel = gson.fromJson(jsonObject.get("data"), AccountModel.class);
                    onResponseListener.onSuccess(accountModel);
                } catch (Exception e) {
                    onResponseListener.onFailure("");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                onResponseListener.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Token check with no listener. Its only effect is the logout dialog when the server sets the
     * error flag. Network failures and bad HTTP replies are ignored, so the session stays as it
     * is. A null context skips the request entirely.
     */
    public void checkToken(String tokenKey, Context context) {
        if (context == null) {
            return;
        }
        RestfulService.getInstance().callApi().checkToken(tokenKey).enqueue(new Callback<RestfulDataResponse<Boolean>>() {
            @Override
            public void onResponse(Call<RestfulDataResponse<Boolean>> call, Response<RestfulDataResponse<Boolean>> response) {
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    return;
                }

                // An error from the server means the token is no longer valid
                if (response.body().isError()) {
                    MyApplication.showDialogNoticeLogout(context);
                    return;
                }
            }

            @Override
            public void onFailure(Call<RestfulDataResponse<Boolean>> call, Throwable t) {
            }
        });
    }
}
