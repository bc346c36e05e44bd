// Stand-in for the push SDK's React Native base plugin (a renamed Netcore Smartech SDK; no registry serves it).
// The plugin is set up once with the application and sets up the SDK's core with it.
package com.smartechbasereactnative;

import android.app.Application;
import android.content.Context;

import com.pritanor.android.Smartech;

import java.lang.ref.WeakReference;

public class SmartechBasePlugin {
    private static SmartechBasePlugin instance;

    public static synchronized SmartechBasePlugin getInstance() {
        if (instance == null) instance = new SmartechBasePlugin();
        return instance;
    }

    public void init(Application application) {
        Smartech.getInstance(new WeakReference<Context>(application)).initializeSdk(application);
    }
}
