package stubs.keystore

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test's application starts, the host gets what a device has and a JVM lacks: the device
 * keystore's stand-in, and a default handler for uncaught exceptions. A device's handler ends the app;
 * this one reports the exception, so that Crashlytics (which ends the process itself when it finds no
 * default handler) does not end the whole test run.
 */
class KeyStorePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AndroidKeyStoreStandIn.install()
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Uncaught in ${thread.name}: $error"); error.printStackTrace() }
        }
    }
}
