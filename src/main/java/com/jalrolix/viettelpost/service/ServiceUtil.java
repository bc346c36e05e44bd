/*
 * Static helpers that build Retrofit clients on top of the cached OkHttp clients from
 * ServiceProvider and send notification-device requests. The builders read the logged-in user's
 * token key, using "" when nobody is logged in. They take the Authorization client, or the Token
 * client when createRetrofitWithToken is asked for it. They then add a trailing "/" to the base
 * URL and pass it through ServiceConstant.url, so a backend.url setting can redirect the host.
 * When the caller passes null, the device helpers supply default callbacks that update
 * Common.IS_RECEIVER_NOTIFY.
 */
package com.jalrolix.viettelpost.service;

import android.os.Build;

import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.login.model.ErrorModel;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.SharedPreUtils;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceUtil {

    public static AppApi getAppApiChat(String baseUrl) {
        Retrofit client = createRetroChat(baseUrl);
        return client.create(AppApi.class);
    }

    /**
     * Always adds the Gson converter; isAuthorization chooses the Bearer client over the Token
     * client.
     */
    public static AppApi getAppApiWithToken(String baseUrl, boolean isAuthorization) {
        return createRetrofitWithToken(baseUrl, true, 60000, isAuthorization)
                .create(AppApi.class);
    }

    public static Retrofit createRetroChat(String baseUrl) {

        // With no logged-in user, the empty key yields a client without an Authorization header.
        String token = Common.getUserLoginModel() != null ?
                Common.getUserLoginModel().getTokenKey() : "";
        OkHttpClient client = ServiceProvider.getInstance().getAuthorizationClient(token);

        client.hostnameVerifier();

        // Retrofit rejects a base URL without a trailing slash, so ".../notify" becomes
        // ".../notify/".
        if (!baseUrl.endsWith("/"))
            baseUrl += "/";

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ServiceConstant.url(baseUrl))
                .client(client);

        builder = builder.addConverterFactory(GsonConverterFactory.create());

        return builder.build();
    }

    public static Retrofit createRetrofitWithToken(String baseUrl, boolean hasConverter, long timeOut, boolean isAuthorization) {
        String token;

        if (Common.getUserLoginModel() != null) {
            token = Common.getUserLoginModel().getTokenKey();
        } else {
            token = "";
        }
        OkHttpClient client;
        if (isAuthorization) {
            client = ServiceProvider.getInstance().getAuthorizationClient(token);
        } else {
            client = ServiceProvider.getInstance().getTokenClient(token);
        }

        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ServiceConstant.url(baseUrl))
                .client(client);
        // Without the converter, only Retrofit's built-in types such as ResponseBody can be
        // returned, which covers every AppApi method.
        if (hasConverter) {
            builder = builder.addConverterFactory(GsonConverterFactory.create());
        }
        return builder.build();
    }

    /**
     * Returns null without sending anything when no user is logged in. Otherwise it sends two
     * requests: the insertDevice post, whose outcome is ignored, and the registerDevice call,
     * whose Call is returned.
     */
    public static Call registerNotifyToke(ServiceCallback callback) {
        if (Common.getUserLoginModel() == null)
            return null;
        // When no push token was stored, the empty string is sent.
        String token = SharedPreUtils.getString(MyApplication.getInstance(), "TOKEN_MESSENGER_FIREBASE", "");

        HashMap<String, Object> params = new HashMap<>();
        params.put("USER_ID", Common.getUserLoginModel().getUserId());
        params.put("IOS_Token", "");
        params.put("Android_Token", token);
        params.put("pTYPE", 2);
        ViettelPostService.postWithToken("api/notification/insertDevice", params, new ServiceCallback() {
            @Override
            public void onSuccess(String jsonString) {
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable t) {

            }
        });

        // The default callback sets the flag only when the JSON "code" is 200. A missing code
        // reads as 0 and leaves the flag as it was, and non-JSON text only prints a stack trace.
        ServiceCallback notifyCb = callback == null ? new ServiceCallback() {
            @Override
            public void onSuccess(String jsonString) {
                try {
                    JSONObject json = new JSONObject(jsonString);
                    int code = json.optInt("code");
                    if (code == 200) Common.IS_RECEIVER_NOTIFY = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable t) {

            }
        } : callback;
        params.clear();
        params.put("token", token);
        params.put("os", 1);
        params.put("name", android.os.Build.MODEL);
        return ViettelPostService.registerDevice(params, notifyCb);
    }

    public static Call deleteDevice(ServiceCallback callback) {
        String token = SharedPreUtils.getString(MyApplication.getInstance(), "TOKEN_MESSENGER_FIREBASE", "");

        // The default callback clears IS_RECEIVER_NOTIFY only when ErrorModel reports no error.
        ServiceCallback cb = callback == null ? new ServiceCallback() {
            @Override
            public void onSuccess(String jsonString) {
                ErrorModel errorModel = new ErrorModel(jsonString);
                if (!errorModel.isError()) Common.IS_RECEIVER_NOTIFY = false;
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable t) {

            }
        } : callback;

        return ViettelPostService.deleteDevice(token,cb);
    }

    /**
     * Both outcomes are ignored, so the returned Call is the caller's only handle for cancelling
     * or checking the request.
     */
    public static Call markAsRead(String id, int type) {
        return ViettelPostService.markAsRead(id, type, new ServiceCallback() {
            @Override
            public void onSuccess(String jsonString) {

            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Same pattern as markAsRead: results are ignored and only the Call is returned.
     */
    public static Call deleteNotification(String id, int type) {
        return ViettelPostService.deleteNotification(id, type, new ServiceCallback() {
            @Override
            public void onSuccess(String jsonString) {

            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
