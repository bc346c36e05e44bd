package com.jalrolix.viettelpost.utils.deviceinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What the device-info service is told about this phone: app version, hardware, screen, system
 * and the e-mail accounts on it. Filled by UtilsGetDeviceInfo.
 */
public class DeviceInfoModel {
    String versionCode = "";
    String versionName = "";
    String device = "";
    String manufacture = "";
    String deviceType = "";
    String deviceLanguge = "";
    String cpuMake = "";
    String cpuModel = "";
    String nativePlatform = "";
    String ram = "";
    String screenSize = "";
    String screenDensity = "";
    String OS = "";
    List<String> emails = new ArrayList<>();

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDevice() {
        return device;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceLanguge() {
        return deviceLanguge;
    }

    public String getCpuMake() {
        return cpuMake;
    }

    public String getCpuModel() {
        return cpuModel;
    }

    public String getNativePlatform() {
        return nativePlatform;
    }

    public String getRam() {
        return ram;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public String getScreenDensity() {
        return screenDensity;
    }

    public String getOS() {
        return OS;
    }

    public Iterable<String> getEmails() {
        return emails;
    }
}
