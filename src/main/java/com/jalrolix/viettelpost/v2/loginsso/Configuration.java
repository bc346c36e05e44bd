/*
 * Holds a static weak reference to one Configuration, empty at start, and a nested checked
 * exception type.
 */
package com.jalrolix.viettelpost.v2.loginsso;

import java.lang.ref.WeakReference;

@SuppressWarnings("WeakerAccess")
public final class Configuration {


    private static WeakReference<Configuration> sInstance = new WeakReference<>(null);

    public static final class InvalidConfigurationException extends Exception {

    }


}
