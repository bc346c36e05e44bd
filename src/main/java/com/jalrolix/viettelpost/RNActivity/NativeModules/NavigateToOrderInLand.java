/*
 * Lets JavaScript open SuperMainActivity with RN_TYPE_FRAG set to 1 through the module name
 * NavigateToOrderInLand.
 */
package com.jalrolix.viettelpost.RNActivity.NativeModules;

import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.jalrolix.viettelpost.RNActivity.HistoryVTP.SuperMainActivity;

public class NavigateToOrderInLand  extends ReactContextBaseJavaModule {

    public NavigateToOrderInLand(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NavigateToOrderInLand";
    }

    @ReactMethod
    public void StartNavigateToOrderManager(){
        Intent intent = new Intent(this.getReactApplicationContext(), SuperMainActivity.class );
        intent.putExtra("RN_TYPE_FRAG",1);
        // Started from the current activity rather than the application context, so the intent
        // needs no new-task flag.
        this.getCurrentActivity().startActivity(intent);
    }
}
