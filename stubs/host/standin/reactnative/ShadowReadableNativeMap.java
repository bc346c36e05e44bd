/*
 * Stand-in for React Native's native library (libreactnativejni): a ReadableNativeMap reads its keys, values and
 * types from that library; this Robolectric shadow reads them from the entries ShadowNativeMap keeps.
 */
package standin.reactnative;

import com.facebook.react.bridge.ReadableType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.facebook.react.bridge.ReadableNativeMap", isInAndroidSdk = false)
public class ShadowReadableNativeMap extends ShadowNativeMap {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected String[] importKeys() {
        return entries.keySet().toArray(new String[0]);
    }

    @Implementation
    protected Object[] importValues() {
        return entries.values().toArray();
    }

    @Implementation
    protected Object[] importTypes() {
        Object[] types = new Object[entries.size()];
        int i = 0;
        for (Object value : entries.values()) types[i++] = value == null ? ReadableType.Null : ReadableType.String;
        return types;
    }
}
