/*
 * Carries one service option, a code and a display name that Gson reads from SERVICE_CODE and
 * SERVICE_NAME, and exposes them only through getters.
 */
package com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingListServiceResponse {

    @SerializedName("SERVICE_CODE")
    @Expose
    private String serviceCode;
    @SerializedName("SERVICE_NAME")
    @Expose
    private String serviceName;

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }
}
