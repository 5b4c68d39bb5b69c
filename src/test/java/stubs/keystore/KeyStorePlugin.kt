package stubs.keystore

import androidx.work.impl.WorkManagerImpl
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.lang.reflect.Modifier

/**
 * Before each test's application starts, the host gets what a device has and a JVM lacks: the device
 * keystore's stand-in, and a default handler for uncaught exceptions. A device's handler ends the app;
 * this one reports the exception, so that Crashlytics (which ends the process itself when it finds no
 * default handler) does not end the whole test run. Each test's application is a new process, as a start
 * on a device is: WorkManager, whose instance sits in statics that outlive a test here, starts anew with it.
 */
class KeyStorePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AndroidKeyStoreStandIn.install()
        WorkManagerImpl::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Uncaught in ${thread.name}: $error"); error.printStackTrace() }
        }
    }
}
