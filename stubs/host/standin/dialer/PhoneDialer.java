/*
 * Stand-in for the phone's dialer app, for the tests and the start command: an activity that answers ACTION_CALL
 * and ACTION_DIAL on tel: numbers, so that a call the app starts resolves as on a phone (Robolectric's package
 * manager has none of its own).
 */
package standin.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

public final class PhoneDialer {
    private PhoneDialer() {
    }

    public static void install(PackageManager packageManager) {
        ComponentName dialer = new ComponentName("phone.dialer", "phone.dialer.Call");
        IntentFilter calls = new IntentFilter(Intent.ACTION_CALL);
        calls.addAction(Intent.ACTION_DIAL);
        calls.addCategory(Intent.CATEGORY_DEFAULT);
        calls.addDataScheme("tel");
        shadowOf(packageManager).addActivityIfNotPresent(dialer);
        shadowOf(packageManager).addIntentFilterForActivity(dialer, calls);
    }
}
