package com.jalrolix.viettelpost.service;

/**
 * Server roots; BASE_URL has no trailing slash, and ServiceUtil adds one before building Retrofit.
 */
public class ServiceConstant {

    public static String BASE_URL = "https://api.shipping.example";

    public static String LOCATION_OKD = "https://location.okd.shipping.example/location/";
}
