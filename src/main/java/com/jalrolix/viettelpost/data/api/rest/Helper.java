/*
 * Builds an OkHttp disk cache in an httpCache folder under the app cache directory, capped at 10 ×
 * 1024 × 1024 = 10,485,760 bytes, or returns null when no context is given.
 */
package com.jalrolix.viettelpost.data.api.rest;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

final public class Helper {
    public static Cache createCache(Context context) {
        if (context == null) {
            return null;
        }

        File cacheDir = new File(context.getCacheDir(), "httpCache");
        return new Cache(cacheDir, 10 * 1024 * 1024);
    }
}
