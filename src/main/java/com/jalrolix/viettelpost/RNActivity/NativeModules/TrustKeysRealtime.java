/*
 * React Native module named TrustKeysRealtime whose ReactMethod members can be called from
 * JavaScript. Connect logs and hands its arguments to BidiMessage, Toast shows a short message,
 * and SendEvent pushes named events back through the device event emitter.
 */
package com.jalrolix.viettelpost.RNActivity.NativeModules;

import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import io.grpc.ManagedChannel;

public class TrustKeysRealtime extends ReactContextBaseJavaModule {

    public TrustKeysRealtime(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "TrustKeysRealtime";
    }

    private ManagedChannel mChannel = null;
    @ReactMethod
    public void Connect(String kioskId, int kioskIP, boolean inVCB) {
        Log.i("ConnectServer","connect server");
        BidiMessage(kioskId, kioskIP, inVCB);
    }
    @ReactMethod
    public void Disconnect() {
    }
    @ReactMethod
    public void Toast(String message) {
        // Uses the application context, so it does not depend on a current activity being
        // available.
        Toast.makeText(this.getReactApplicationContext(),message, Toast.LENGTH_SHORT).show();
    }
    @ReactMethod
    public void SendBPBase64(String json){
    }

    public void BidiMessage(String kioskId, int kioskIP, boolean inVCB) {
    }

    /**
     * Private emitter path tied to this instance's context, unlike the static sendEvent in
     * NativeModuleBroadcastUserInfoToJavaScript.
     */
    private void SendEvent(String name,Object body){
        this.getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(name,body);
    }

    @ReactMethod
    public void getDataNativeModule(Promise promise) {

    }
}
