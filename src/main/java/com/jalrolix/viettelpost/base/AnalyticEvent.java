package com.jalrolix.viettelpost.base;

import java.util.HashMap;

/**
 * One analytics event (open, login, a tracked screen): who sent it, from which device, and the
 * campaign the user came from. toPostObject() gives the body that is posted.
 */
public class AnalyticEvent {
    public String name;
    public String deviceId;
    public String phoneNumber;
    public String campaign;
    public String source;
    public String medium;

    public AnalyticEvent() {
    }

    public AnalyticEvent(String name) {
        this.name = name;
    }

    /**
     * Fields that are not set are left out of the body.
     */
    public HashMap<String, Object> toPostObject() {
        HashMap<String, Object> params = new HashMap<>();
        put(params, "name", name);
        put(params, "deviceId", deviceId);
        put(params, "phoneNumber", phoneNumber);
        put(params, "campaign", campaign);
        put(params, "source", source);
        put(params, "medium", medium);
        return params;
    }

    private static void put(HashMap<String, Object> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }
}
