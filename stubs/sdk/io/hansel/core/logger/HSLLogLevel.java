// Stand-in for the Hansel SDK's log levels (no registry serves it): each level is switched on or off.
package io.hansel.core.logger;

public enum HSLLogLevel {
    all, min, mid, debug;

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
