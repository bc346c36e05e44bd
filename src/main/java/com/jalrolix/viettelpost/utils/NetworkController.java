/*
 * Builds Retrofit instances for a given API name, each with a lenient Gson converter and an OkHttp
 * client from ServiceProvider built for the logged-in user's token. The two builders differ only
 * in which client they request: the token client or the authorization client.
 */
package com.jalrolix.viettelpost.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrolix.viettelpost.service.ServiceProvider;
import com.jalrolix.viettelpost.service.ServiceConstant;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkController {
    /**
     * Overwritten on every build with the current user's token, or an empty string when nobody is
     * logged in; a Retrofit built earlier keeps the client made with the token of that moment.
     */
    private static String TOKEN_KEY = "";
    public static Retrofit getNormalRetrofit(String sBaseApiUrl) {

        Gson gson = new GsonBuilder().setLenient().create();
        if (Common.getUserLoginModel() != null) {
            TOKEN_KEY = Common.getUserLoginModel().getTokenKey();
        } else {
            TOKEN_KEY = "";
        }
        OkHttpClient client = ServiceProvider.getInstance().getTokenClient(TOKEN_KEY);
        client.hostnameVerifier();

        // The base URL is resolved through ServiceConstant.url from the name passed in, not used
        // as given.
        return new Retrofit.Builder().baseUrl(ServiceConstant.url(sBaseApiUrl))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client).build();
    }
    public static Retrofit getOrderRetrofit(String sBaseApiUrl) {

        Gson gson = new GsonBuilder().setLenient().create();
        if (Common.getUserLoginModel() != null) {
            TOKEN_KEY = Common.getUserLoginModel().getTokenKey();
        } else {
            TOKEN_KEY = "";
        }
        OkHttpClient client = ServiceProvider.getInstance().getAuthorizationClient(TOKEN_KEY);
        client.hostnameVerifier();

        return new Retrofit.Builder().baseUrl(ServiceConstant.url(sBaseApiUrl))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client).build();
    }
}
