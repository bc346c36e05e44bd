/*
 * Base type carrying an int status code that defaults to 0, extended by PostDeviceInfo.
 */
package com.jalrolix.viettelpost.data.model.deviceinfo;

public class BaseErrorDeviceInfo {

    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
