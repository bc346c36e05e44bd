package com.jalrolix.viettelpost.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A callback that sends its request again after a failure, up to getMaxNumRetries() times.
 * Subclasses call super.onFailure first and still see every failure.
 */
public abstract class CallbackWithRetry<T> implements Callback<T> {
    private final Call<T> call;
    private int retryCount = 0;

    public CallbackWithRetry(Call<T> call) {
        this.call = call;
    }

    public abstract int getMaxNumRetries();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (retryCount < getMaxNumRetries()) {
            retryCount++;
            this.call.clone().enqueue(this);
        }
    }
}
