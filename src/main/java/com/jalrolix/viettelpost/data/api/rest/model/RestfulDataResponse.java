/*
 * Generic response envelope holding an error flag, a message and a typed payload, exposed through
 * getters only.
 */
package com.jalrolix.viettelpost.data.api.rest.model;

public class RestfulDataResponse<T> {
    private boolean error;
    private T       data;
    private String  message;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }
}
