/*
 * Receives either a call's response text or its failure.
 */
package com.jalrolix.viettelpost.service;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ServiceCallback {
    void onSuccess(String jsonString);

    void onError(Call<ResponseBody> call, Throwable t);
}
