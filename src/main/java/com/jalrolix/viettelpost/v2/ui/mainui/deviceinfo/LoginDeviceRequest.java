/*
 * Request body that describes the current device, serialized with Gson under the keys given in
 * @SerializedName. It has only setters: callers fill the fields, and Gson reads the private fields
 * directly. Fields never set stay null, and Gson leaves null fields out of its output unless
 * configured with serializeNulls.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDeviceRequest {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("device")
    @Expose
    private String device;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("devicePhone")
    @Expose
    private String devicePhone;
    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("ip")
    @Expose
    private String ip;
    /**
     * Boxed Double, so coordinates that are never set stay null instead of being sent as 0.0.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDevicePhone(String devicePhone) {
        this.devicePhone = devicePhone;
    }
}
