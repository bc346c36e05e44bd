// Stand-in for react-native-navigation's NavigationApplication (no registry serves it): the base Application
// of react-native-navigation apps, whose subclass holds the ReactNativeHost. The library's onCreate also loads
// React Native's native libraries (SoLoader) and prepares the JavaScript instance; a JavaScript engine cannot
// run here, so this one loads nothing and the React instance is never created.
package com.reactnativenavigation;

import android.app.Application;

import com.facebook.react.ReactApplication;

public abstract class NavigationApplication extends Application implements ReactApplication {
}
