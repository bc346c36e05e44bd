/*
 * Robolectric plugin (listed in src/test/resources/META-INF/services): the backend stand-in is up, and reset,
 * before each test's Application is built, so the app's base URLs point at it from the start, as a phone
 * reaches its servers.
 */
package standin.backend;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public class BackendLifecycle implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Backend.start();
    }
}
