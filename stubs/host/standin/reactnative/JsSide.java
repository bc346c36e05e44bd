/*
 * Stand-in for the JavaScript side of React Native's bridge (the CatalystInstance and the JavaScript modules it
 * exposes), which needs the JavaScript engine a phone runs. Installed on a ReactContext, getJSModule works: every
 * call native code makes on a JavaScript module (RCTDeviceEventEmitter.emit: an event to JavaScript) is recorded
 * and passed to a listener, and the bridge's queues run their work on the main looper.
 */
package standin.reactnative;

import android.os.Handler;
import android.os.Looper;

import android.content.res.AssetManager;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JSIModule;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JSIModuleType;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.NativeArrayInterface;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.NativeModuleRegistry;
import com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener;
import com.facebook.react.bridge.RuntimeExecutor;
import com.facebook.react.bridge.RuntimeScheduler;
import com.facebook.react.turbomodule.core.interfaces.CallInvokerHolder;
import com.facebook.react.turbomodule.core.interfaces.NativeMethodCallInvokerHolder;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.queue.MessageQueueThread;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.Consumer;

public final class JsSide implements InvocationHandler {
    /** What JavaScript received: module, method and arguments, e.g. RCTDeviceEventEmitter.emit(name, data). */
    public static final class Call {
        public final String module, method;
        public final Object[] args;

        Call(String module, String method, Object[] args) {
            this.module = module;
            this.method = method;
            this.args = args == null ? new Object[0] : args;
        }

        @Override
        public String toString() {
            return module + "." + method + java.util.Arrays.deepToString(args);
        }
    }

    private final List<Call> calls = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Consumer<Call> listener;

    public static JsSide install(ReactContext context) {
        JsSide js = new JsSide();
        context.initializeWithInstance(js.new Instance());
        return js;
    }

    /** The bridge's instance; a class, not a proxy, since a proxy would load NativeArray (which loads the native library). */
    private final class Instance implements CatalystInstance {
        public ReactQueueConfiguration getReactQueueConfiguration() { return proxy(ReactQueueConfiguration.class); }
        public <T extends JavaScriptModule> T getJSModule(Class<T> type) { return proxy(type); }
        public void runJSBundle() { }
        public boolean hasRunJSBundle() { return true; }
        public String getSourceURL() { return null; }
        public void invokeCallback(int id, NativeArrayInterface args) { }
        public void callFunction(String module, String method, NativeArray args) { }
        public void destroy() { }
        public boolean isDestroyed() { return false; }
        public void initialize() { }
        public <T extends NativeModule> boolean hasNativeModule(Class<T> type) { return false; }
        public <T extends NativeModule> T getNativeModule(Class<T> type) { return null; }
        public NativeModule getNativeModule(String name) { return null; }
        public JSIModule getJSIModule(JSIModuleType type) { return null; }
        public Collection<NativeModule> getNativeModules() { return new ArrayList<>(); }
        public void extendNativeModules(NativeModuleRegistry registry) { }
        public void addBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener) { }
        public void removeBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener) { }
        public void registerSegment(int id, String path) { }
        public void setGlobalVariable(String name, String json) { }
        public JavaScriptContextHolder getJavaScriptContextHolder() { return null; }
        public RuntimeExecutor getRuntimeExecutor() { return null; }
        public RuntimeScheduler getRuntimeScheduler() { return null; }
        public void addJSIModules(List<JSIModuleSpec> modules) { }
        public CallInvokerHolder getJSCallInvokerHolder() { return null; }
        public NativeMethodCallInvokerHolder getNativeMethodCallInvokerHolder() { return null; }
        public void setTurboModuleManager(JSIModule manager) { }
        public void handleMemoryPressure(int level) { }
        public void loadScriptFromAssets(AssetManager assets, String url, boolean sync) { }
        public void loadScriptFromFile(String file, String url, boolean sync) { }
        public void loadSplitBundleFromFile(String file, String url) { }
        public void setSourceURLs(String device, String remote) { }
    }

    public void setListener(Consumer<Call> listener) {
        this.listener = listener;
    }

    public synchronized List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /** The data of every event of that name sent to JavaScript, in order. */
    public synchronized List<Object> events(String name) {
        List<Object> data = new ArrayList<>();
        for (Call call : calls) {
            if (call.method.equals("emit") && name.equals(call.args[0])) data.add(call.args.length > 1 ? call.args[1] : null);
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this);
    }

    @Override
    public Object invoke(Object self, Method method, Object[] args) throws Throwable {
        Class<?> type = method.getDeclaringClass();
        String name = method.getName();
        if (type == Object.class) {
            return name.equals("equals") ? self == args[0] : name.equals("hashCode") ? System.identityHashCode(self) : "JsSide proxy";
        }
        if (type == ReactQueueConfiguration.class && name.endsWith("QueueThread")) return proxy(MessageQueueThread.class);
        if (type == MessageQueueThread.class) {
            switch (name) {
                case "runOnQueue":
                    return main.post((Runnable) args[0]);
                case "callOnQueue":
                    FutureTask<Object> task = new FutureTask<>((java.util.concurrent.Callable<Object>) args[0]);
                    main.post(task);
                    return task;
                case "isOnThread":
                    return Looper.getMainLooper().isCurrentThread();
                case "isIdle":
                    return true;
                default:
                    return null;
            }
        }
        if (JavaScriptModule.class.isAssignableFrom(type)) {
            Call call = new Call(type.getSimpleName(), name, args);
            synchronized (this) {
                calls.add(call);
            }
            if (listener != null) listener.accept(call);
            return null;
        }
        Class<?> r = method.getReturnType();
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == long.class) return 0L;
        return null;
    }
}
