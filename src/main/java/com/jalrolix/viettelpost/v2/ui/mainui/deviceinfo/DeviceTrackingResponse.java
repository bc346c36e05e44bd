/*
 * Holds one logged-in device session as returned by AccountRepository.getListDevicesTracking, with
 * the JSON keys given by @SerializedName. Extending RealmObject lets instances be stored through
 * Realm as well as parsed by Gson. Only the getters below are exposed. active, ip, lat, lng,
 * devicePhone, timeLoginStr and userId are filled when parsing but are not readable through this
 * class.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class DeviceTrackingResponse extends RealmObject {
    @SerializedName("active")
    @Expose
    private int active;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("device")
    @Expose
    private String device;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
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
     * Long and Double are boxed, unlike active and userId. An absent JSON value therefore stays
     * null instead of becoming 0.
     */
    @SerializedName("lastOnline")
    @Expose
    private Long lastOnline;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;
    @SerializedName("timeLogin")
    @Expose
    private Long timeLogin;
    @SerializedName("timeLoginStr")
    @Expose
    private String timeLoginStr;
    @SerializedName("userId")
    @Expose
    private int userId;

    public String getDevice() {
        return device;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Long getLastOnline() {
        return lastOnline;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getAddress() {
        return address;
    }

    public Long getTimeLogin() {
        return timeLogin;
    }
}
