package com.facebook.react;

import com.evlalia.VatPackage;
import com.evvovex.RNNativeComponentPackage;
import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * What React Native's autolinking generates: the packages of the React Native libraries in the app, here the
 * core package and the libraries whose code is in this tree ("Vat" in com.evlalia, "RNNativeComponent" in
 * com.evvovex). The app adds its own packages to this list.
 */
public class PackageList {
    private final ReactNativeHost reactNativeHost;

    public PackageList(ReactNativeHost reactNativeHost) {
        this.reactNativeHost = reactNativeHost;
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(
                new MainReactPackage(),
                new VatPackage(),
                new RNNativeComponentPackage()
        ));
    }
}
