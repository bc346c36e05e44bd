package com.jalrolix.viettelpost.data.repository;

/**
 * Result of a repository call: the parsed data, or the server's message (or "") on failure.
 */
public interface OnResponseListener<T> {
    void onSuccess(T data);

    void onFailure(String msgError);
}
