/*
 * Builds a Retrofit client for a separate backend through an interface whose body holds only its
 * factory and its cache interceptor. The factory follows RestfulApi's but differs in three ways.
 * It logs full request and response bodies, it adds no connectivity check, and it uses a 10-second
 * connect timeout with a 100-second read timeout. Its ResponseCacheInterceptor applies the same
 * Cache-Control rewrite as RestfulApi's, and Helper supplies the optional disk cache when a
 * context is given.
 */
package com.jalrolix.viettelpost.data.api.rest;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public interface RestfulApiVTBay {



    class Factory {

        static public RestfulApiVTBay create(Context context, String baseUrl) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY level logs the headers and full bodies of every request and response passing
            // through this client.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            Cache cache = Helper.createCache(context);

            // Logging is an application interceptor, so it records what the caller sent and
            // received, including answers served from cache.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .addNetworkInterceptor(new RestfulApiVTBay.ResponseCacheInterceptor());

            if (cache != null) {
                builder = builder.cache(cache);
            }
            // A connection attempt gives up after 10 seconds, while reading a response may take up
            // to 100 seconds.
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(100, TimeUnit.SECONDS);

            OkHttpClient client = builder.build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(com.jalrolix.viettelpost.service.ServiceConstant.url(baseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

            return retrofit.create(RestfulApiVTBay.class);
        }
    }

    /**
     * Same rule as RestfulApi.ResponseCacheInterceptor: only a public request with a positive
     * max-age keeps that age in the response, and anything else is stored with max-age=0.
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

}
