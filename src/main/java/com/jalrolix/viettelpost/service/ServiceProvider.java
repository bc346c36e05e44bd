/*
 * A lazily created singleton that builds and caches three OkHttp clients: a plain one, one sending
 * a Token header and one sending a Bearer Authorization header. Each has a 70 s connect timeout,
 * 60 s read and write timeouts, and a shared User-Agent interceptor. The token and authorization
 * clients are rebuilt only when the credential passed in differs from the cached one, so repeated
 * calls with the same value reuse one client. The builders create the User-Agent interceptor
 * themselves if init has not run.
 */
package com.jalrolix.viettelpost.service;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.jalrolix.viettelpost.utils.DeviceUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ServiceProvider {

    /**
     * The credential the current mTokenClient was built with, compared on each getTokenClient
     * call.
     */
    private String mCurrentToken;
    private String mCurrentAuthorization;
    private OkHttpClient mNormalClient;
    private OkHttpClient mTokenClient;
    private OkHttpClient mAuthorizationClient;
    private Interceptor mUserAgentInterceptor;
    private HttpLoggingInterceptor mLoggingInterceptor;

    private static ServiceProvider sInstance;

    private ServiceProvider() {

    }

    /**
     * The outer null test skips the lock once an instance exists. The inner test stops two threads
     * that both saw null from each creating one.
     */
    public static ServiceProvider getInstance() {
        if (sInstance == null) {
            synchronized (ServiceProvider.class) {
                if (sInstance == null) {
                    sInstance = new ServiceProvider();
                }
            }
        }
        return sInstance;
    }

    public void init() {
        initLogging();
        initNormalClient();
        initUserAgentInterceptor();
    }

    public OkHttpClient getTokenClient(String token) {
        // Rebuilds when no token is cached, the token differs or no client exists. Trace: "abc"
        // builds, "abc" again reuses, then "" rebuilds without a Token header, and every later
        // call rebuilds because the cache is empty. A null token throws NullPointerException at
        // equals once a non-empty token is cached.
        if (TextUtils.isEmpty(mCurrentToken)
                || !token.equals(mCurrentToken)
                || mTokenClient == null) {
            mCurrentToken = token;
            initTokenClient();
        }
        return mTokenClient;
    }

    public OkHttpClient getAuthorizationClient(String authorization) {
        // Same rebuild rule as getTokenClient, applied to the bearer credential.
        if (TextUtils.isEmpty(mCurrentAuthorization)
                || !authorization.equals(mCurrentAuthorization)
                || mAuthorizationClient == null) {
            // The field is updated before the rebuild because the new client takes its value.
            mCurrentAuthorization = authorization;
            initAuthorizationClient();
        }
        return mAuthorizationClient;
    }

    private void initLogging() {
        mLoggingInterceptor = new HttpLoggingInterceptor();
        mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    private void initNormalClient() {
        if (mLoggingInterceptor == null) {
            initLogging();
        }
        // Each client gets its own fresh builder, so the only thing shared between clients is the
        // User-Agent interceptor instance.
        OkHttpClient.Builder builder = getUnsafeOkHttpClient();
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        if (mUserAgentInterceptor == null) {
            initUserAgentInterceptor();
        }
        builder.addInterceptor(mUserAgentInterceptor);
        mNormalClient = builder.build();
    }

    private void initAuthorizationClient() {
        OkHttpClient.Builder builder = getUnsafeOkHttpClient();
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        // Captured in a final local so the interceptor keeps sending the value this client was
        // built with, even after mCurrentAuthorization changes.
        final String authorization = mCurrentAuthorization;
        if (!TextUtils.isEmpty(authorization)) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // header() replaces any existing Authorization or accept value, while
                    // addHeader appends a Connection header alongside any already present.
                    request = request
                            .newBuilder()
                            .header("Authorization", "Bearer " + authorization)
                            .header("accept", "application/json")
                            .addHeader("Connection", "close")
                            .build();
                    return chain.proceed(request);
                }
            });
        }
        if (mUserAgentInterceptor == null) {
            initUserAgentInterceptor();
        }
        builder.addInterceptor(mUserAgentInterceptor);
        mAuthorizationClient = builder.build();
    }

    private void initTokenClient() {
        OkHttpClient.Builder builder = getUnsafeOkHttpClient();
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        final String token = mCurrentToken;
        // An empty token leaves this client with only timeouts and the User-Agent header.
        if (!TextUtils.isEmpty(token)) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    request = request
                            .newBuilder()
                            .header("Token", token)
                            .header("accept", "application/json")
                            .addHeader("Connection", "close")
                            .build();
                    return chain.proceed(request);
                }
            });
        }
        if (mUserAgentInterceptor == null) {
            initUserAgentInterceptor();
        }
        builder.addInterceptor(mUserAgentInterceptor);
        mTokenClient = builder.build();
    }

    private OkHttpClient.Builder getUnsafeOkHttpClient() {
        try {

            // Only the connect timeout is set here; callers add read and write timeouts and
            // interceptors.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.connectTimeout(70, TimeUnit.SECONDS);

            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the User-Agent once from device and app values, each replaced by "_" when empty.
     * Release 14, maker X, model Y and app 1.2 give "Android/14/X Y/1.2", and all-empty values
     * give "Android/_/_ _/_".
     */
    private void initUserAgentInterceptor() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer = TextUtils.isEmpty(manufacturer) ? "_" : manufacturer;
        String model = Build.MODEL;
        model = TextUtils.isEmpty(model) ? "_" : model;
        String androidVersion = Build.VERSION.RELEASE;
        androidVersion = TextUtils.isEmpty(androidVersion) ? "_" : androidVersion;
        String appVersion = DeviceUtils.getInstance().getReleaseVersion();
        appVersion = TextUtils.isEmpty(appVersion) ? "_" : appVersion;
        final String userAgent = "Android/" + androidVersion + "/" + manufacturer + " " + model + "/" + appVersion;
        Log.e("UserAgent", userAgent);
        mUserAgentInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The value is fixed when the interceptor is built, so later changes appear only
                // after initUserAgentInterceptor runs again.
                request = request
                        .newBuilder()
                        .header("User-Agent", userAgent)
                        .addHeader("Connection", "close")
                        .build();
                return chain.proceed(request);
            }
        };
    }
}
