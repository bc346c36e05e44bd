/*
 * Builds the Retrofit client for network calls, with identity-named Gson conversion and optional
 * body logging. It also wraps suspend calls so that thrown exceptions become Result.Error values.
 */
package com.jalrolix.viettelpost.v3.ssosdk.util

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Any exception thrown by call is caught and returned as Result.Error wrapping an IOException
 * whose message is error and whose cause is the original; results the call returns itself,
 * including errors, pass through unchanged.
 */
suspend fun <T : Any> safeApiCall(
    call: suspend () -> Result<T?>,
    error: String?
): Result<T?> {
    return try {
        call()
    } catch (e: Exception) {
        Result.Error(IOException(error, e))
    }
}


fun createNetworkClient(
    isLogging: Boolean,
    endPoint: String
): Retrofit {
    return retrofitClient(provideGson(), getUnsafeOkHttpClient(isLogging), endPoint)
}

private fun retrofitClient(gson: Gson, okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()

private fun getUnsafeOkHttpClient(
    isLogging: Boolean
): OkHttpClient {
    try {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Without isLogging the client gets no interceptors; with it, full request and response
        // bodies are logged.
        val builder = OkHttpClient.Builder()
        if (isLogging) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}


/**
 * IDENTITY keeps JSON keys exactly equal to the Kotlin field names, with no case conversion.
 */
fun provideGson(): Gson {
    return GsonBuilder()
        .setFieldNamingPolicy(
            FieldNamingPolicy.IDENTITY
        )
        .create()
}
