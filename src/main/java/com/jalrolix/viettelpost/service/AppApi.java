/*
 * Declares the Retrofit endpoints for device registration, public and topic notifications, a
 * generic JSON post and a GET to any URL. Each method returns an unexecuted Call of the raw
 * ResponseBody, so callers parse the response themselves.
 */
package com.jalrolix.viettelpost.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface AppApi {

    @Headers("Content-Type: application/json")
    @POST("./")
    Call<ResponseBody> postWithJsonObject(@Body RequestBody jsonObject);

    @Headers("Content-Type: application/json")
    @POST("notification/v1.0/device")
    Call<ResponseBody> registerTokenChat(
            @Body RequestBody body
    );

    @GET
    Call<ResponseBody> getWithUrl(@Url String endUrl);

    @Headers("Content-Type: application/json")
    @GET("notification/v1.0/public/seen/{id}")
    Call<ResponseBody> markAsReadPublic(@Path("id") String id);

    @Headers("Content-Type: application/json")
    @DELETE("notification/v1.0/public/{id}")
    Call<ResponseBody> deletePublic(@Path("id") String id);

    @Headers("Content-Type: application/json")
    @DELETE("notification/v1.0/topic/{id}")
    Call<ResponseBody> deleteTopic(@Path("id") String id);

    @Headers("Content-Type: application/json")
    @PUT("notification/v1.0/device")
    Call<ResponseBody> deleteDevice(
            @Body RequestBody body
    );
}
