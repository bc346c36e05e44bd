// Stand-in for the Hansel SDK's React Native helper (no registry serves it). The SDK keeps, for each tagged
// React Native view, the index it should ignore or the dynamic index it is known by; no nudges are shown here.
package io.hansel.react;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class HanselRn {
    private static final Map<View, String> ignoredViews = new WeakHashMap<>();
    private static final Map<View, String> dynamicViews = new WeakHashMap<>();

    public static void setHanselIgnoreViewTag(View view, int key, int index) {
        ignoredViews.put(view, key + "#" + index);
    }

    public static void setDynamicHanselIndex(View view, String key, int index) {
        dynamicViews.put(view, key + "#" + index);
    }
}
