/*
 * Wraps one root or emulator check as a Kotlin function reference, so it can be passed around as a
 * no-argument function. The function returns a Boolean, and checkIndex picks both the check that
 * runs and the owner class and method name reported as reflective metadata. Most checks delegate
 * to the RootDetector receiver. The emulator check instead reads Build fields and the
 * ro.kernel.qemu property. The cloaking check also probes the RootBeer native library. The "()Z"
 * suffix is the JVM descriptor for a method with no parameters returning boolean.
 */
package app.rootcheck

import android.os.Build
import com.scottyab.rootbeer.RootBeerNative
import app.codec.RootPropertyReader
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import kotlin.jvm.internal.FunctionReferenceImpl
import rootdetection.RootConstants
import rootdetection.RootDetector

/** Function reference to one of the root and emulator checks, selected by [checkIndex]. */
class RootCheckFunction(
    @JvmField val checkIndex: Int,
    receiverObject: Any?
) : FunctionReferenceImpl(0, receiverObject, ownerOf(checkIndex), nameOf(checkIndex), nameOf(checkIndex) + "()Z", 0),
    Function0<Any?> {

    /**
     * Casting on every access means a receiver that is not a RootDetector fails only when a check
     * needs it; index 3 never does.
     */
    private val rootDetector: RootDetector
        get() = receiver as RootDetector

    /**
     * Returns the check's Boolean boxed, as Function0 requires.
     */
    override fun invoke(): Any? {
        return runCheck()
    }

    fun runCheck(): Boolean {
        val paths = RootConstants.dangerousApps
        val pkgs = RootConstants.rootManagementApps
        return when (checkIndex) {
            // Indexes 0 to 10 choose one check each; 11 and any other value run checkForRWPaths.
            0 -> rootDetector.checkForBinary("magisk")
            1 -> rootDetector.checkForBinary("su")
            2 -> detectRootCloakingApps()
            3 -> isEmulatorBuild()
            4 -> rootDetector.checkSuExists()
            5 -> rootDetector.checkForRootNative()
            // Here the root management app entries are probed as paths, while index 8 probes the
            // dangerous app entries.
            6 -> rootDetector.anyPathExists(ArrayList(Arrays.asList(*pkgs)))
            7 -> {
                val tags = Build.TAGS
                // A null TAGS value counts as no test keys.
                tags != null && tags.contains("test-keys")
            }
            8 -> {
                val allPaths = ArrayList<String>()
                allPaths.addAll(Arrays.asList(*paths))
                rootDetector.anyPathExists(allPaths)
            }
            9 -> rootDetector.checkForDangerousProps()
            10 -> isRooted()
            else -> rootDetector.checkForRWPaths()
        }
    }

    /**
     * Reports cloaking when any listed cloaking-app path exists. Otherwise it returns true only
     * when the native library reports as loaded but setLogDebugMessages throws
     * UnsatisfiedLinkError.
     */
    private fun detectRootCloakingApps(): Boolean {
        val rootCloakingPathsExist = rootDetector.anyPathExists(ArrayList(Arrays.asList(*RootConstants.rootCloakingApps)))
        if (rootCloakingPathsExist) {
            return true
        } else {
            // When the native library did not load, the native probe is skipped and no cloaking is
            // reported.
            if (!RootBeerNative().wasNativeLibraryLoaded()) return false
            val rbn = RootBeerNative()
            try {
                rbn.setLogDebugMessages(true)
                return false
            } catch (e: UnsatisfiedLinkError) {
                // The library counts as loaded but its native code cannot be reached
                return true
            }
        }
    }

    /**
     * Combines the separate checks with short-circuit or, stopping at the first that reports root.
     * The order is: management apps, dangerous apps, su binary, props, RW paths, test keys, su
     * existence, native check and the magisk binary.
     */
    private fun isRooted(): Boolean {
        val apps = RootConstants.rootManagementApps
        val paths = RootConstants.dangerousApps
        if (rootDetector.anyPathExists(ArrayList(Arrays.asList(*apps)))) {
            return true
        }
        val allPaths = ArrayList<String>()
        allPaths.addAll(Arrays.asList(*paths))
        return rootDetector.anyPathExists(allPaths) ||
            rootDetector.checkForBinary("su") ||
            rootDetector.checkForDangerousProps() ||
            rootDetector.checkForRWPaths() ||
            Build.TAGS?.contains("test-keys") == true ||
            rootDetector.checkSuExists() ||
            rootDetector.checkForRootNative() ||
            rootDetector.checkForBinary("magisk")
    }

    /**
     * Runs three stages in turn: official SDK emulator fingerprints, generic build heuristics, and
     * finally whether ro.kernel.qemu equals "1".
     */
    private fun isEmulatorBuild(): Boolean {
        val manufacturer = Build.MANUFACTURER
        if (manufacturer == "Google" && Build.BRAND == "google") {
            val fingerprint = Build.FINGERPRINT
            // Older sdk_gphone_ images match only with release keys, while sdk_gphone64_ images
            // accept userdebug dev keys too. For example, a fingerprint of
            // "google/sdk_gphone64_x86_64/...:userdebug/dev-keys" with a matching product and
            // model returns true.
            if (fingerprint.startsWith("google/sdk_gphone_") && fingerprint.endsWith(":user/release-keys") &&
                Build.PRODUCT.startsWith("sdk_gphone_") && Build.MODEL.startsWith("sdk_gphone_")
            ) {
                return true
            }
            if (fingerprint.startsWith("google/sdk_gphone64_") &&
                (fingerprint.endsWith(":userdebug/dev-keys") || fingerprint.endsWith(":user/release-keys")) &&
                Build.PRODUCT.startsWith("sdk_gphone64_") && Build.MODEL.startsWith("sdk_gphone64_")
            ) {
                return true
            }
        }
        val fingerprint = Build.FINGERPRINT
        val model = Build.MODEL
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
            model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86") ||
            ("QC_Reference_Phone" == Build.BOARD && !"Xiaomi".equals(manufacturer, ignoreCase = true)) ||
            manufacturer.contains("Genymotion") || Build.HOST.startsWith("Build") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.PRODUCT == "google_sdk"
        ) {
            return true
        }

        // Read ro.kernel.qemu through SystemProperties, falling back to the getprop command
        var qemu: String? = ""
        var resolved = false
        // The flags live in RootPropertyReader, so one reflection failure sends every later call
        // straight to getprop.
        if (!RootPropertyReader.reflectionUnavailable) {
            try {
                // The reflected Method is cached for reuse across calls.
                if (RootPropertyReader.systemPropertiesGet == null) {
                    RootPropertyReader.systemPropertiesGet = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String::class.java, String::class.java)
                }
                val getMethod = RootPropertyReader.systemPropertiesGet!!
                val value = getMethod.invoke(null, "ro.kernel.qemu", "") as String?
                if (value != null) {
                    qemu = value
                }
                // Set even when the property read returns null, leaving qemu empty and skipping
                // the getprop fallback.
                resolved = true
            } catch (e: Exception) {
                // Any failure clears the cached method and disables reflection for good.
                RootPropertyReader.systemPropertiesGet = null
                RootPropertyReader.reflectionUnavailable = true
            }
        }
        if (!resolved) {
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec("getprop \"ro.kernel.qemu\" \"\"")
                // Only the first output line is read; empty output yields null, which is not "1".
                qemu = BufferedReader(InputStreamReader(process.inputStream)).readLine()
            } catch (e: IOException) {
                // keep the default value
            } finally {
                // The child process is destroyed whether or not reading succeeded.
                process?.destroy()
            }
        }
        return qemu == "1"
    }

    companion object {
        /**
         * Only index 3 reports EmulatorChecker as its owner; this serves only as reference
         * metadata.
         */
        private fun ownerOf(i: Int): Class<*> {
            return if (i == 3) EmulatorChecker::class.java else RootDetector::class.java
        }

        /**
         * Supplies the reference name, which also forms the "()Z" signature; indexes 0 to 11
         * follow the order of the checks in runCheck.
         */
        private fun nameOf(i: Int): String {
            return when (i) {
                0 -> "checkForMagiskBinary"
                1 -> "checkForSuBinary"
                2 -> "detectRootCloakingApps"
                3 -> "lkp"
                4 -> "checkSuExists"
                5 -> "checkForRootNative"
                6 -> "detectRootManagementApps"
                7 -> "detectTestKeys"
                8 -> "detectPotentiallyDangerousApps"
                9 -> "checkForDangerousProps"
                10 -> "isRooted"
                11 -> "checkForRWPaths"
                else -> "checkForMagiskBinary"
            }
        }
    }
}
