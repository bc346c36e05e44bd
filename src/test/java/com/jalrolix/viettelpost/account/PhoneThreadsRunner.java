package com.jalrolix.viettelpost.account;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric where Retrofit answers on the main thread, as it does on a phone: Retrofit (and OkHttp) pick their
 * Android platform when java.vm.name is "Dalvik". The classes using it add {@code @Config(instrumentedPackages =
 * "retrofit2")}, which gives them a sandbox of their own, so Retrofit's platform is chosen there while the
 * property is set; it is restored when the class ends.
 */
public class PhoneThreadsRunner extends RobolectricTestRunner {
    public PhoneThreadsRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    public void run(RunNotifier notifier) {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            super.run(notifier);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
