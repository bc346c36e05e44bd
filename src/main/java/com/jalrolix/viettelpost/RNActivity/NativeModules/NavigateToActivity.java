/*
 * React Native module registered under the name NavigateToActivity; it declares only its
 * constructor and getName, so JavaScript sees no callable methods.
 */
package com.jalrolix.viettelpost.RNActivity.NativeModules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class NavigateToActivity extends ReactContextBaseJavaModule {

    public NavigateToActivity(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NavigateToActivity";
    }
}
