/*
 * Creates one Retrofit client per backend the first time the singleton is requested, and keeps all
 * of them for as long as the instance lives. The constructor pairs each field with a base URL
 * taken from the string fields here, from ServiceConstant or Config, or from inline literals. It
 * passes MyApplication's instance as the context used for caching and toasts. Callers reach a
 * client through five accessors, each of which returns a field filled once in the constructor.
 */
package com.jalrolix.viettelpost.data.api.rest;

import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.service.ServiceConstant;
import com.jalrolix.viettelpost.utils.Config;

public class RestfulService {
    private RestfulApi mApiBaseUrl;
    private RestfulApi mLocationOkd;
    private RestfulApi mApiInviteUrl;
    private RestfulApi mApiChatUrl;
    private RestfulApi mApiReceiver;
    private RestfulApi mApiRating;
    private RestfulApi mApiOverviewMoney;
    private RestfulApi mApiExpressDelivery;
    private RestfulApi mApiDeviceInfo;
    private RestfulApi mApiPartner;
    private RestfulApi mApiAddressNLP;
    private RestfulApi mApiDirections;
    private RestfulApi mApiWallet;
    private RestfulApiVTBay mApiVTBay;
    private RestfulApi mApiCaptcha;
    private RestfulApi mApiDev;
    private RestfulApi mApiOtp;
    private RestfulApi mApiSso;
    private RestfulApi mApiSwagger;
    private RestfulApi mApiO2OTest;
    private RestfulApi mApiVoso;
    private RestfulApi mApiO2OProd;
    private RestfulApi mApiDevRate;
    private RestfulApi mApiShake;
    private RestfulApi mApiDevNew;
    private RestfulApi mApiOkd;
    private RestfulApi mApiQuickCreation;

    private String URL_API_INVITE = "https://url.shipco.example/";
    private String URL_API_OVERVIEW_MONEY = "http://203.0.113.10:8082/";
    private String URL_API_EXPRESS_DELIVERY = "https://gnnt-evtp.oc.shipco.example/";
    private String URL_API_DEVICE_INFO = "https://data-api.oc.shipco.example/";
    private String URL_API_DIRECTIONS = "https://maps.googleapis.com/maps/";
    private String URL_API_WALLET = "https://s4.shipco.example/v1.0/";
    private String URL_VT_BAY = "https://api.marketco.example/";
    private String URL_CAPTCHA = "http://login3g.shipco.example/";
    private String BASE_URL_DEV = "http://203.0.113.20:8443/";
    private String BASE_URL_DEV_NEW = "http://203.0.113.10:8444/";
    private String BASE_URL_SSO = "https://idapi.shipco.example/";
    private String BASE_URL_SWAGGER = "https://seprivateapi.shipco.example/";
    private String BASE_URL_O2O_TEST = "http://203.0.113.30:9999/";
    private String BASE_URL_O2O_PROD = "http://203.0.113.30:8800/";
    private String BASE_URL_VOSO = "http://api.shopco.example/";
    private String BASE_URL_DEV_RATE = "https://io.oc.shipco.example/";
    private String BASE_SHAKE_URL = "http://203.0.113.40:8555/";
    private String BASE_OTP_URL = "https://otp-verify.okd.shipco.example/";
    private String BASE_OKD_URL = "https://io.okd.shipco.example/";
    private String BASE_SEARCH = "https://io.shipco.example/";

    /**
     * Holds the single instance created on the first getInstance call.
     */
    private static RestfulService sInstance;

    /**
     * The first call builds every client at once, each with its own OkHttp client, so it costs far
     * more than later calls, which return the stored instance.
     */
    public static RestfulService getInstance() {
        if (sInstance == null) {
            sInstance = new RestfulService();
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to get the service; every client reads
     * MyApplication.getInstance() for its context.
     */
    private RestfulService() {
        mApiBaseUrl = RestfulApi.Factory.create(MyApplication.getInstance(), ServiceConstant.BASE_URL);
        mLocationOkd = RestfulApi.Factory.create(MyApplication.getInstance(), ServiceConstant.LOCATION_OKD);
        mApiInviteUrl = RestfulApi.Factory.create(MyApplication.getInstance(), URL_API_INVITE);
        // mApiChatUrl, mApiRating and mApiDevRate use the same base URL, yet each is a separate
        // client with its own cache handle.
        mApiChatUrl = RestfulApi.Factory.create(MyApplication.getInstance(), "https://io.oc.shipco.example/");
        // mApiReceiver, mApiPartner and mApiQuickCreation also share one base URL while remaining
        // distinct clients.
        mApiReceiver = RestfulApi.Factory.create(MyApplication.getInstance(), "https://io.shipco.example/");
        mApiRating = RestfulApi.Factory.create(MyApplication.getInstance(), "https://io.oc.shipco.example/");
        mApiOverviewMoney = RestfulApi.Factory.create(MyApplication.getInstance(), URL_API_OVERVIEW_MONEY);
        mApiExpressDelivery = RestfulApi.Factory.create(MyApplication.getInstance(), URL_API_EXPRESS_DELIVERY);
        mApiDeviceInfo = RestfulApi.Factory.create(MyApplication.getInstance(), URL_API_DEVICE_INFO);
        mApiPartner = RestfulApi.Factory.create(MyApplication.getInstance(), "https://io.shipco.example/");
        mApiAddressNLP = RestfulApi.Factory.create(MyApplication.getInstance(), "http://address-address.oc.shipco.example");
        mApiDirections = RestfulApi.Factory.create(MyApplication.getInstance(), URL_API_DIRECTIONS);
        mApiWallet = RestfulApi.Factory.create(MyApplication.getInstance(), URL_API_WALLET);
        // The only client built from RestfulApiVTBay, so it gets body logging and the longer read
        // timeout, but no connectivity toast.
        mApiVTBay = RestfulApiVTBay.Factory.create(MyApplication.getInstance(), URL_VT_BAY);
        mApiCaptcha = RestfulApi.Factory.create(MyApplication.getInstance(), URL_CAPTCHA);
        mApiDev = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_URL_DEV);
        mApiOtp = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_OTP_URL);
        mApiSso = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_URL_SSO);
        mApiSwagger = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_URL_SWAGGER);
        mApiO2OTest = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_URL_O2O_TEST);
        mApiVoso = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_URL_VOSO);
        mApiO2OProd = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_URL_O2O_PROD);
        mApiDevRate = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_URL_DEV_RATE);
        // The base URL comes from Config rather than from a field of this class.
        mApiShake = RestfulApi.Factory.create(MyApplication.getInstance(), Config.URL_SHAKE_EVENT_V2);
        mApiDevNew = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_URL_DEV_NEW);
        mApiOkd = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_OKD_URL);
        mApiQuickCreation = RestfulApi.Factory.create(MyApplication.getInstance(), BASE_SEARCH);
    }

    /**
     * Returns the client built in the constructor; it is never rebuilt or replaced afterwards.
     */
    public RestfulApi callApiDev() {
        return mApiDev;
    }

    /**
     * The client bound to ServiceConstant.BASE_URL.
     */
    public RestfulApi callApi() {
        return mApiBaseUrl;
    }

    public RestfulApi callApiDeviceInfo() {
        return mApiDeviceInfo;
    }

    public RestfulApi callApiPartner() {
        return mApiPartner;
    }

    /**
     * getDirectionMap's relative path and fixed key resolve against this client's base URL.
     */
    public RestfulApi callApiDirections() {
        return mApiDirections;
    }

}
