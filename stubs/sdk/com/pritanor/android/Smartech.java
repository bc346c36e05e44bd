// Stand-in for the push SDK's core entry point (a renamed Netcore Smartech SDK; no registry serves it). It keeps
// the SDK's state in its own preferences: whether it was set up, the debug level and the app version last seen,
// from which an install is told from an update.
package com.pritanor.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import java.lang.ref.WeakReference;

public class Smartech {
    static final String PREFS = "smartech_sdk";
    private static Smartech instance;
    private final Context context;

    private Smartech(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Smartech getInstance(WeakReference<Context> reference) {
        if (instance == null) instance = new Smartech(reference.get());
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void initializeSdk(Application application) {
        prefs().edit().putBoolean("initialized", true).apply();
    }

    /** Records "install" on the first start, "update" when the app's version changed since the last one. */
    public void trackAppInstallUpdateBySmartech() {
        long version;
        try {
            version = PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        SharedPreferences prefs = prefs();
        long last = prefs.getLong("app_version", -1);
        if (last == version) return;
        prefs.edit().putLong("app_version", version).putString("app_event", last == -1 ? "install" : "update").apply();
    }

    public void setDebugLevel(int level) {
        prefs().edit().putInt("debug_level", level).apply();
    }
}
