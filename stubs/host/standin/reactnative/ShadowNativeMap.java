/*
 * Stand-in for React Native's native library (libreactnativejni), which loads only on a phone: a NativeMap keeps
 * its entries in that library. This Robolectric shadow keeps them in Java, in order, and gives the map's text as
 * the library does (JSON). With ShadowReadableNativeMap and ShadowWritableNativeMap, `new WritableNativeMap()`
 * works here. Use: @Config(shadows = {ShadowNativeMap.class, ShadowReadableNativeMap.class, ShadowWritableNativeMap.class}).
 */
package standin.reactnative;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.LinkedHashMap;
import java.util.Map;

@Implements(className = "com.facebook.react.bridge.NativeMap", isInAndroidSdk = false)
public class ShadowNativeMap {
    final Map<String, Object> entries = new LinkedHashMap<>();

    /** The class would load the native library here. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    @Override
    public String toString() {
        return new JSONObject(entries).toString();
    }
}
