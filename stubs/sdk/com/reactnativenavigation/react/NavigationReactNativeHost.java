// Stand-in for react-native-navigation's NavigationReactNativeHost (no registry serves it): the
// ReactNativeHost of a NavigationApplication. The app overrides the bundle file, developer support,
// packages and main module, all from React Native's own ReactNativeHost.
package com.reactnativenavigation.react;

import com.facebook.react.ReactNativeHost;
import com.reactnativenavigation.NavigationApplication;

public abstract class NavigationReactNativeHost extends ReactNativeHost {
    public NavigationReactNativeHost(NavigationApplication application) {
        super(application);
    }
}
