package stubs.keystore

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** Before each test's application starts, the host gets the device keystore's stand-in. */
class KeyStorePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = AndroidKeyStoreStandIn.install()
}
