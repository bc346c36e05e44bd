// Stand-in for react-native-navigation's utils.StringUtils (no registry serves it): the called member only.
package com.reactnativenavigation.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
