package com.jalrolix.viettelpost.start;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/**
 * Robolectric with the backend stand-in running before the Application is built, so the app's
 * base URLs point at it from the start.
 */
public class StartRunner extends RobolectricTestRunner {
    static {
        System.setProperty("java.vm.name", "Dalvik"); // the phone's VM: Retrofit answers on the main thread
        Backend.start();
    }

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
