/*
 * Retrofit interface with two raw calls: a JSON POST to the base URL itself, and a GET to whatever
 * URL is passed in.
 */
package com.jalrolix.viettelpost.utils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserAPI {
    @Headers("Content-Type: application/json")
    @POST("./")
    Call<ResponseBody> apiPost(@Body RequestBody map);

    @GET
    Call<ResponseBody> apiGet(@Url String url);
}
