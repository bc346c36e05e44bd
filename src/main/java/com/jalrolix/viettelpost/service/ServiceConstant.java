package com.jalrolix.viettelpost.service;

/**
 * Server roots; callers append paths without a leading slash, so BASE_URL ends with one.
 */
public class ServiceConstant {

    public static String BASE_URL = url("https://api.shipping.example/");

    public static String LOCATION_OKD = "https://location.okd.shipping.example/location/";

    /** With the setting `backend.url` given, the same URL on that server (its scheme and host, this path). */
    public static String url(String url) {
        String backend = System.getProperty("backend.url");
        return backend == null ? url : backend.replaceAll("/+$", "") + url.replaceFirst("^https?://[^/]+", "");
    }
}
