/*
 * React Native module, registered under NAME, that lets JavaScript ask synchronously whether a
 * JSON push payload is recognised by the SmartPush SDK. It keeps the ReactApplicationContext from
 * its constructor and, on each call, wraps it in a WeakReference to fetch the SmartPush instance.
 */
package com.jalrolix.viettelpost.netcore;

import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.pritanor.android.smartechpush.SmartPush;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

@ReactModule(name = NetcoreModule.NAME)
public class NetcoreModule extends ReactContextBaseJavaModule {

    public static Intent mIntent;
    private final ReactApplicationContext reactContext;
    public static final String NAME = "NetcoreModule";
    private static final String TAG = "NetcoreModule";

    public NetcoreModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Runs as a blocking synchronous call, so JavaScript gets the Boolean directly. Any parse or
     * SDK failure is printed and yields false; for example the string "abc" fails in the
     * JSONObject constructor and returns false.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public Boolean isNotificationFromSmartech(String json) {
        boolean isNoti = false;
        try {
            WeakReference<Context> reference = new WeakReference<>(reactContext);
            SmartPush smartPush = SmartPush.getInstance(reference);
            JSONObject message = new JSONObject(json);
            isNoti = smartPush.isNotificationFromSmartech(message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return isNoti;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
