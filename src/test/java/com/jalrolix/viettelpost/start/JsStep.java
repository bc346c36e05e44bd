package com.jalrolix.viettelpost.start;

import android.app.Activity;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import standin.reactnative.JsSide;

/**
 * js:Module.method=[json args] — JavaScript calls a native module's method as React Native's bridge does: the
 * modules come from the packages of the application's ReactNativeHost, made once on one ReactApplicationContext
 * that follows the activity in front. Prints what each promise and callback returns and every event to JavaScript.
 */
public class JsStep implements Start.Step {
    private static ReactApplicationContext context;
    private static JsSide js;
    private static final Map<String, NativeModule> modules = new HashMap<>();
    private static Activity resumed;

    /** The React context the JavaScript steps use, made on first use. */
    public static ReactApplicationContext context(Start start) throws Exception {
        if (context == null) {
            context = new ReactApplicationContext(start.application());
            js = JsSide.install(context);
            js.setListener(call -> System.out.println("   to JS: " + call));
            ReactNativeHost host = ((ReactApplication) start.application()).getReactNativeHost();
            Method packages = ReactNativeHost.class.getDeclaredMethod("getPackages");
            packages.setAccessible(true);
            for (Object p : (List<?>) packages.invoke(host)) {
                try {
                    for (NativeModule module : ((ReactPackage) p).createNativeModules(context)) modules.put(module.getName(), module);
                } catch (Throwable e) {
                    System.out.println("   package " + p.getClass().getName() + " gives no modules here: " + e);
                }
            }
        }
        if (start.activity() != resumed && start.activity() != null) {
            resumed = start.activity();
            context.onHostResume(resumed);
        }
        return context;
    }

    @Override
    public void run(Start start, String arg) throws Exception {
        context(start);
        int eq = arg.indexOf('=');
        String target = eq < 0 ? arg : arg.substring(0, eq);
        JSONArray args = new JSONArray(eq < 0 ? "[]" : arg.substring(eq + 1));
        String moduleName = target.substring(0, target.lastIndexOf('.')), name = target.substring(target.lastIndexOf('.') + 1);
        NativeModule module = modules.get(moduleName);
        if (module == null) throw new IllegalArgumentException("no native module " + moduleName + "; there are " + modules.keySet());
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[types.length];
                for (int i = 0, j = 0; i < types.length; i++) {
                    values[i] = types[i] == Promise.class ? promise(target) : types[i] == Callback.class ? callback(target)
                            : value(types[i], j < args.length() ? args.get(j++) : JSONObject.NULL);
                }
                System.out.println("   JS calls " + target + Arrays.deepToString(values));
                Object returned = method.invoke(module, values);
                if (method.getReturnType() != void.class) System.out.println("   " + target + " returned " + returned);
                return;
            }
        }
        throw new IllegalArgumentException("no @ReactMethod " + name + " in " + moduleName);
    }

    private static Promise promise(String target) {
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[]{Promise.class}, (self, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? self == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(self) : "promise";
            }
            System.out.println("   promise of " + target + ": " + m.getName() + Arrays.deepToString(a));
            return null;
        });
    }

    private static Callback callback(String target) {
        return new Callback() {
            @Override
            public void invoke(Object... a) {
                System.out.println("   callback of " + target + ": " + Arrays.deepToString(a));
            }

            @Override
            public String toString() {
                return "callback";
            }
        };
    }

    private static Object value(Class<?> type, Object json) throws Exception {
        if (json == JSONObject.NULL) return type.isPrimitive() ? (type == boolean.class ? false : 0) : null;
        if (type == String.class) return json.toString();
        if (type == int.class || type == Integer.class) return ((Number) json).intValue();
        if (type == double.class || type == Double.class) return ((Number) json).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) json).floatValue();
        if (type == boolean.class || type == Boolean.class) return json;
        if (type == ReadableMap.class) return map((JSONObject) json);
        if (type == ReadableArray.class) return array((JSONArray) json);
        throw new IllegalArgumentException("the bridge carries no " + type.getName());
    }

    private static JavaOnlyMap map(JSONObject json) throws Exception {
        JavaOnlyMap map = new JavaOnlyMap();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object v = json.get(key);
            if (v == JSONObject.NULL) map.putNull(key);
            else if (v instanceof JSONObject) map.putMap(key, map((JSONObject) v));
            else if (v instanceof JSONArray) map.putArray(key, array((JSONArray) v));
            else if (v instanceof Boolean) map.putBoolean(key, (Boolean) v);
            else if (v instanceof Number) map.putDouble(key, ((Number) v).doubleValue());
            else map.putString(key, v.toString());
        }
        return map;
    }

    private static JavaOnlyArray array(JSONArray json) throws Exception {
        JavaOnlyArray array = new JavaOnlyArray();
        for (int i = 0; i < json.length(); i++) {
            Object v = json.get(i);
            if (v == JSONObject.NULL) array.pushNull();
            else if (v instanceof JSONObject) array.pushMap(map((JSONObject) v));
            else if (v instanceof JSONArray) array.pushArray(array((JSONArray) v));
            else if (v instanceof Boolean) array.pushBoolean((Boolean) v);
            else if (v instanceof Number) array.pushDouble(((Number) v).doubleValue());
            else array.pushString(v.toString());
        }
        return array;
    }
}
