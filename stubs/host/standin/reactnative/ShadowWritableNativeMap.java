/*
 * Stand-in for React Native's native library (libreactnativejni): a WritableNativeMap writes its entries into
 * that library; this Robolectric shadow writes them into the entries ShadowNativeMap keeps.
 */
package standin.reactnative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.facebook.react.bridge.WritableNativeMap", isInAndroidSdk = false)
public class ShadowWritableNativeMap extends ShadowReadableNativeMap {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void putString(String key, String value) {
        entries.put(key, value);
    }
}
