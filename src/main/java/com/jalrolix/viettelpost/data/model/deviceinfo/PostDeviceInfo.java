/*
 * Adds a string id to the status code inherited from BaseErrorDeviceInfo.
 */
package com.jalrolix.viettelpost.data.model.deviceinfo;

public class PostDeviceInfo extends BaseErrorDeviceInfo {

    private String id;

    public String getId() {
        return id;
    }
}
