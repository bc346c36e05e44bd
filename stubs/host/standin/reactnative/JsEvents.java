/*
 * Stand-in for the JavaScript side of React Native, which runs only with the app's bundle on a phone: a
 * ReactApplicationContext whose RCTDeviceEventEmitter keeps every event the native code emits (name and payload),
 * in order, where JavaScript listeners would receive them.
 */
package standin.reactnative;

import android.content.Context;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

public final class JsEvents extends ReactApplicationContext {
    public static final class Event {
        public final String name;
        public final Object data;

        Event(String name, Object data) {
            this.name = name;
            this.data = data;
        }

        @Override
        public String toString() {
            return name + " " + data;
        }
    }

    private final List<Event> events = new ArrayList<>();

    public JsEvents(Context context) {
        super(context);
    }

    @Override
    public <T extends JavaScriptModule> T getJSModule(Class<T> module) {
        if (module != DeviceEventManagerModule.RCTDeviceEventEmitter.class) return super.getJSModule(module);
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (name, data) -> {
            synchronized (events) {
                events.add(new Event(name, data));
            }
        };
        return module.cast(emitter);
    }

    /** The events JavaScript has received so far, oldest first. */
    public List<Event> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
