/*
 * Declares Retrofit endpoints for several backends, and a factory that turns this interface into a
 * client for one base URL. Factory.create builds an OkHttp client with a connectivity interceptor,
 * a network interceptor that rewrites Cache-Control on responses, and an optional disk cache from
 * Helper. It also adds Gson and RxJava2 adapters. Each endpoint returns a Retrofit Call, so the
 * caller decides whether to execute it or enqueue it. Credentials travel per call in a Token or
 * Authorization header passed in by the caller, and the interface keeps no token state.
 */
package com.jalrolix.viettelpost.data.api.rest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InvinterModel;
import com.jalrolix.viettelpost.createorder.model.Districts;
import com.jalrolix.viettelpost.createorder.model.Provinces;
import com.jalrolix.viettelpost.createorder.model.ResultSuggestReceiverModel;
import com.jalrolix.viettelpost.createorder.model.Wards;
import com.jalrolix.viettelpost.data.api.rest.model.RestfulDataResponse;
import com.jalrolix.viettelpost.data.loginsso.request.LoginSSORequest;
import com.jalrolix.viettelpost.data.loginsso.response.LoginSSOResponse;
import com.jalrolix.viettelpost.data.model.PostOfficeData;
import com.jalrolix.viettelpost.data.model.accountinfo.AvatarModel;
import com.jalrolix.viettelpost.data.model.base.BaseResponseError;
import com.jalrolix.viettelpost.data.model.deviceinfo.Authenticate;
import com.jalrolix.viettelpost.data.model.deviceinfo.PostDeviceInfo;
import com.jalrolix.viettelpost.data.model.directions.DirectionrRespond;
import com.jalrolix.viettelpost.data.model.updateinfo.UpdateInfoModel;
import com.jalrolix.viettelpost.data.model.updateinfo.UpdateInfoSuccessModel;
import com.jalrolix.viettelpost.partner.model.ResultGetListSenderModel;
import com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.model.SettingCreateOrder;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.DeviceTrackingResponse;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.LoginDeviceRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestfulApi {

    /**
     * The phoneid argument fills {type}, and the Boolean arrives wrapped in RestfulDataResponse.
     */
    @GET("api/userinfo/checkEditEmailPhone/{type}")
    Call<RestfulDataResponse<Boolean>> checkEditEmailPhone(@Header("Token") String token, @Path("type") String phoneid);

    /**
     * The declared type is Object, so Gson produces untyped maps and lists that the caller must
     * unpack.
     */
    @POST("api/setting/getAccountInfoSSOV2")
    Call<Object> getAccountInfoNoAvatar(@Header("Token") String token , @Body HashMap<String, String> input);

    @POST("api/userinfo/updateUserInfoSSOV2")
    Call<RestfulDataResponse<UpdateInfoSuccessModel>> updateUserInfoSSO(@Header("Token") String token, @Body UpdateInfoModel input);

    @POST("api/userinfo/isExistAccount")
    Call<RestfulDataResponse<Boolean>> isExistAccount(@Header("Token") String token, @Body HashMap<String, String> input);

    @POST("api/setting/removeAddressChild")
    Call<RestfulDataResponse<String>> removeEmployeeChild(@Header("Token") String token, @Body HashMap<String, String> input);

    /**
     * The caller's string is sent as the request's Cache-Control header, and
     * ResponseCacheInterceptor reads it back to decide how long the disk cache may keep the reply.
     * For example, "public, max-age=3600" lets the list be served from cache for an hour.
     */
    @GET("api/setting/listallprovince")
    Call<List<Provinces>> getListProvinces(@Header("Cache-Control") String cacheControl);
    /**
     * Same caching rule as the province list.
     */
    @GET("api/setting/listalldistrict")
    Call<List<Districts>> getListDistricts(@Header("Cache-Control") String cacheControl);
    /**
     * Same caching rule as the province list.
     */
    @GET("api/setting/listallwards")
    Call<List<Wards>> getListWards(@Header("Cache-Control") String cacheControl);

    /**
     * Retrofit appends origin, destination and mode after the key parameter already fixed in the
     * path.
     */
    @GET("api/directions/json?key=YOUR_GOOGLE_MAPS_API_KEY")
    Call<DirectionrRespond> getDirectionMap(@Query("origin") String currentLatLog,
                                            @Query("destination") String destLatLog,
                                            @Query("mode") String typeVehicle);

    /**
     * Each map entry is sent as one field of a url-encoded form body.
     */
    @FormUrlEncoded
    @POST("auth/local")
    Call<Authenticate> loginAuthenticate(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("appusers")
    Call<PostDeviceInfo> postDeviceInfoToServer(@Header("Authorization") String token, @FieldMap Map<String, String> field);

    /**
     * Updates the record named by id, using the same form encoding as postDeviceInfoToServer.
     */
    @FormUrlEncoded
    @PUT("appusers/{id}")
    Call<PostDeviceInfo> putDeviceInfoToServer(@Header("Authorization") String token,
                                               @Path("id") String id,
                                               @FieldMap Map<String, String> field);

    @GET("api/user/validToken")
    Call<RestfulDataResponse<Boolean>> checkToken(@Header("Token") String token);

    @POST("api/user/avatar")
    Call<RestfulDataResponse<AvatarModel>> getAvatar(@Header("Token") String token);

    @GET("order/v1.0/receiver/_suggest")
    Call<ResultSuggestReceiverModel> getListReceiverSearch(@Header("Authorization") String token, @Query("q") String q);

    /**
     * The paging values are sent as query strings, not numbers.
     */
    @GET("order/v1.0/sender/receivers")
    Call<ResultGetListSenderModel> getListReceiverPartner(@Header("Authorization") String token,
                                                          @Query("ofs") String ofs,
                                                          @Query("size") String size);

    @GET("api/setting/listStaffRequest")
    Call<RestfulDataResponse<List<InvinterModel>>> getListStaffRequest(@Header("Token") String token);

    /**
     * Sends no auth header at all.
     */
    @GET("api/setting/listBuuCucVTPNew")
    Call<RestfulDataResponse<List<PostOfficeData>>> getListPostOfficeNew();

    @POST("api/user/ssoUpdateUser")
    Call<LoginSSOResponse> getUserSSO(@Header("Token") String token, @Body LoginSSORequest data);

    @GET("api/userinfo/checkSMSPaid/{type}")
    Call<RestfulDataResponse<Boolean>> checkSMSPaid(@Header("Token") String token,@Path("type") String phoneNumber);

    @GET("api/user/getAppCreateOrderSettings")
    Call<RestfulDataResponse<SettingCreateOrder>> getAppCreateOrderSettings(@Header("Token") String token,
                                                                            @Query("cusId") String cusID);

    /**
     * The reply is parsed as BaseResponseError, not wrapped in RestfulDataResponse as the matching
     * getter's reply is.
     */
    @POST("api/user/saveAppCreateOrderSettings")
    Call<BaseResponseError> saveAppCreateOrderSettings(@Header("Token") String token,
                                                          @Body SettingCreateOrder data);

    @POST("api/utils/ssoEncrypt")
    Call<RestfulDataResponse<String>> ssoEncrypt(@Body HashMap<String, String>  data);

    @POST("api/tracking/listTrackingUserLogin")
    Call<RestfulDataResponse<List<DeviceTrackingResponse>>> getListDevicesTracking(@Header("Token") String token);

    /**
     * The device id goes into the path, and the map is sent as the JSON body.
     */
    @POST("api/tracking/forceLogoutOtherUser/{id}")
    Call<RestfulDataResponse<String>> forceLogoutOtherUser(@Header("Token") String token, @Path("id") String deviceid, @Body HashMap<String, String> input);

    @POST("api/tracking/addTrackingUserLogin")
    Call<RestfulDataResponse<DeviceTrackingResponse>> pushDeviceInformation(@Header("Token") String token, @Body LoginDeviceRequest input);

    class Factory {

        /**
         * Each call builds its own OkHttp client, so every base URL gets a separate set of
         * interceptors, timeouts and cache.
         */
        static public RestfulApi create(Context context, String baseUrl) {

            Cache cache = Helper.createCache(context);

            // CheckNetWork is an application interceptor, so it runs before any cache lookup and
            // warns even when the cache could answer. ResponseCacheInterceptor is a network
            // interceptor, so it only sees responses fetched from the server. Its rewritten
            // headers are what the cache stores.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new CheckNetWork(context))
                    .addNetworkInterceptor(new ResponseCacheInterceptor());

            // Without a context there is no cache, and every response is fetched over the network.
            if (cache != null) {
                builder = builder.cache(cache);
            }

            // Only the connect timeout is raised, to 70 seconds; read and write timeouts keep
            // OkHttp's defaults.
            builder.connectTimeout(70, TimeUnit.SECONDS);

            OkHttpClient client = builder.build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(com.jalrolix.viettelpost.service.ServiceConstant.url(baseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

            return retrofit.create(RestfulApi.class);
        }
    }


    /**
     * Replaces the server's Cache-Control with one derived from the request. A public request with
     * a max-age above zero keeps that age, and anything else gets max-age=0. For example, a
     * request with "public, max-age=600" stores the response for 600 seconds. A request with
     * "max-age=600" but without public, or with no header at all, yields max-age=0, so the stored
     * copy is already stale and must be revalidated.
     */
    class ResponseCacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            CacheControl cacheControl = chain.request().cacheControl();
            if (cacheControl != null && cacheControl.maxAgeSeconds() > 0 && cacheControl.isPublic()) {
                return response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + cacheControl.maxAgeSeconds())
                        .addHeader("Connection", "close").build();
            } else {
                return response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + 0)
                        .addHeader("Connection", "close").build();
            }

        }

    }

    /**
     * Shows a long toast when no network is available, then sends the request anyway, so the call
     * still runs and succeeds or fails on its own.
     */
    class CheckNetWork implements Interceptor {

        private Context mContext;

        public CheckNetWork(Context context) {
            this.mContext = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            if (!NetworkHelper.isNetworkAvailable(mContext)) {
                // Interceptors may run off the main thread, so the toast is posted to the main
                // looper.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(
                        mContext,
                        mContext.getString(R.string.excel_network_error),
                        Toast.LENGTH_LONG).show());
            }
            return chain.proceed(chain.request());
        }
    }
}
