// Stand-in for CodePush's React Native Android module (no registry serves it): where the JavaScript bundle
// is read from. No update is ever downloaded here, so the bundle is the one shipped in the app's assets.
package com.microsoft.codepush.react;

public class CodePush {
    private static final String DEFAULT_JS_BUNDLE_NAME = "index.android.bundle";
    private static final String ASSETS_BUNDLE_PREFIX = "assets://";

    public static String getJSBundleFile() {
        return ASSETS_BUNDLE_PREFIX + DEFAULT_JS_BUNDLE_NAME;
    }
}
