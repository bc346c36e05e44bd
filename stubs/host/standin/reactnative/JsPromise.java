/*
 * Stand-in for the JavaScript side of a promise that React Native's bridge hands to a @ReactMethod: it records
 * how the native side settled it.
 */
package standin.reactnative;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

public class JsPromise implements Promise {
    private int settlements;
    private Object value;
    private String rejectCode;

    public boolean isSettled() {
        return settlements > 0;
    }

    /** The resolved value; fails unless the promise was resolved exactly once. */
    public Object value() {
        if (settlements != 1 || rejectCode != null) {
            throw new AssertionError("expected one resolve, got " + settlements + " settlements, reject " + rejectCode);
        }
        return value;
    }

    /** The reject code; fails unless the promise was rejected exactly once. */
    public String rejectCode() {
        if (settlements != 1 || rejectCode == null) {
            throw new AssertionError("expected one reject, got " + settlements + " settlements");
        }
        return rejectCode;
    }

    @Override
    public void resolve(Object value) {
        settlements++;
        this.value = value;
    }

    private void rejected(String code) {
        settlements++;
        rejectCode = code == null ? "EUNSPECIFIED" : code;
    }

    @Override
    public void reject(String code, String message) {
        rejected(code);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        rejected(code);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        rejected(code);
    }

    @Override
    public void reject(Throwable throwable) {
        rejected(null);
    }

    @Override
    public void reject(Throwable throwable, WritableMap userInfo) {
        rejected(null);
    }

    @Override
    public void reject(String code, WritableMap userInfo) {
        rejected(code);
    }

    @Override
    public void reject(String code, Throwable throwable, WritableMap userInfo) {
        rejected(code);
    }

    @Override
    public void reject(String code, String message, WritableMap userInfo) {
        rejected(code);
    }

    @Override
    public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        rejected(code);
    }

    @Override
    public void reject(String message) {
        rejected(null);
    }
}
