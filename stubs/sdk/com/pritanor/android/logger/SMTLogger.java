// Stand-in for the push SDK's logger (a renamed Netcore Smartech SDK; no registry serves it), a Kotlin object
// in the SDK, hence INSTANCE.
package com.pritanor.android.logger;

import android.util.Log;

public final class SMTLogger {
    public static final SMTLogger INSTANCE = new SMTLogger();

    private SMTLogger() {
    }

    public void printStackTrace(Throwable t) {
        Log.e("SMTLogger", Log.getStackTraceString(t));
    }
}
