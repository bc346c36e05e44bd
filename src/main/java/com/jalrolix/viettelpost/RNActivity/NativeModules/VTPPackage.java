/*
 * Registers this app's native modules with React Native and supplies no custom view managers.
 */
package com.jalrolix.viettelpost.RNActivity.NativeModules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.jalrolix.viettelpost.netcore.NetcoreModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VTPPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        List<NativeModule> modules = new ArrayList<>();
        // Each call builds fresh module instances; constructing
        // NativeModuleBroadcastUserInfoToJavaScript also replaces its static context, so its
        // static helpers follow the latest React context.
        modules.add(new VTPInfo(reactApplicationContext));
        modules.add(new NativeModuleBroadcastUserInfoToJavaScript(reactApplicationContext));
        modules.add(new VTPNativeFeature(reactApplicationContext));
        modules.add(new NavigateToActivity(reactApplicationContext));
        modules.add(new NetcoreModule(reactApplicationContext));
        modules.add(new NavigateToOrderInLand(reactApplicationContext));
        modules.add(new TrustKeysRealtime(reactApplicationContext));

        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        // An empty list means the package adds no native UI components.
        return Arrays.asList();
    }
}
