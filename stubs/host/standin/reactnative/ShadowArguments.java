/*
 * Stand-in for React Native's native library (libreactnativejni), which loads only on a phone:
 * Arguments.createMap() makes a WritableNativeMap backed by it. This Robolectric shadow makes the map in Java
 * (JavaOnlyMap) instead. Use: @Config(shadows = ShadowArguments.class).
 */
package standin.reactnative;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Arguments.class, isInAndroidSdk = false)
public class ShadowArguments {
    @Implementation
    protected static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
