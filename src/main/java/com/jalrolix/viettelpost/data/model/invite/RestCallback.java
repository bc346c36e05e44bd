/*
 * Adapts a Retrofit callback for RestfulDataResponse envelopes to an OnResponseListener. A usable
 * body's payload passes through the subclass's getData conversion to onSuccess, and every other
 * outcome reaches onFailure with a message or null.
 */
package com.jalrolix.viettelpost.data.model.invite;

import com.jalrolix.viettelpost.data.api.rest.model.RestfulDataResponse;
import com.jalrolix.viettelpost.data.repository.OnResponseListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RestCallback<T1, T2> implements Callback<RestfulDataResponse<T2>> {

    private final OnResponseListener<T1> listener;
    private       String                 api = "";

    public RestCallback(OnResponseListener<T1> listener, String api) {
        this.listener = listener;
        this.api = api;
    }

    @Override
    public void onResponse(Call<RestfulDataResponse<T2>> call, Response<RestfulDataResponse<T2>> response) {
        // A null listener turns both callbacks into no-ops.
        if (listener == null) {
            return;
        }

        RestfulDataResponse<T2> body = response.body();
        if (body == null) {
            listener.onFailure(null);
            return;
        }

        if (body.isError()) {
            listener.onFailure(body.getMessage());
            return;
        }

        if (body.getData() == null) {
            listener.onFailure(null);
            return;
        }

        listener.onSuccess(getData(body.getData()));
    }

    @Override
    public void onFailure(Call<RestfulDataResponse<T2>> call, Throwable t) {
        if (listener == null) {
            return;
        }
        // Network or conversion failures pass on the throwable's message, which can itself be
        // null.
        listener.onFailure(t.getMessage());
    }

    protected abstract T1 getData(T2 body);
}
