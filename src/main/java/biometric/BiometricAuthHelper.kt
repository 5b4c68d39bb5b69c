/*
 * Checks once, at construction, whether the device can authenticate with weak biometrics or the
 * device credential. Later, for an AuthenticationActivity, it shows a BiometricPrompt if that
 * check found hardware. The BiometricManager result is kept in two flags, hardwareAvailable and
 * credentialsEnrolled. authenticate reads these flags and either prompts or logs why it cannot. It
 * stores the given handler in callback first, and the prompt reports through a
 * BiometricPromptCallback built from this helper.
 */
package biometric

import android.content.Context
import android.content.pm.PackageManager

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import app.authentication.AuthResultHandler
import diagnostics.AppLogger

import br.com.pelsavio.authenticator.ui.authentication.AuthenticationActivity

class BiometricAuthHelper(context: Context?, internal val logger: AppLogger) {
    private var hardwareAvailable = false
    private var credentialsEnrolled = false
    private var hasBiometricFeature = false
    private val authenticationCallback: BiometricPrompt.AuthenticationCallback
    var callback: BiometricListener? = null

    init {
        // With a null context no check runs, both flags stay false, and authenticate will only
        // log.
        if (context != null) {
            val biometricManager = BiometricManager.from(context.applicationContext)
            // DEVICE_CREDENTIAL is included in the request, so a screen lock alone can make the
            // check succeed.
            when (biometricManager.canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    hardwareAvailable = true
                    credentialsEnrolled = true
                }
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    logger.log("BiometricUtils: Biometric features are currently unavailable.")
                    hardwareAvailable = false
                    credentialsEnrolled = false
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    logger.log("BiometricUtils: The user hasn't associated any biometric credentials with their account.")
                    hardwareAvailable = false
                    credentialsEnrolled = true
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    logger.log("BiometricUtils: No biometric features available on this device.")
                    hardwareAvailable = false
                    credentialsEnrolled = false
                }
                else -> {
                    hardwareAvailable = false
                    credentialsEnrolled = false
                }
            }
            // Records whether the device declares a fingerprint, iris or face sensor, separately
            // from the canAuthenticate result.
            hasBiometricFeature =
                context.packageManager
                    .hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) ||
                    context.packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS) ||
                    context.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
        }
        if (hardwareAvailable && credentialsEnrolled) {
            hasBiometricFeature
        }

        authenticationCallback = BiometricPromptCallback(this)

    }

    fun authenticate(activity: AuthenticationActivity, callback: AuthResultHandler) {
        // The handler is stored even when no prompt is shown.
        this.callback = callback
        if (hardwareAvailable) {
            BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), authenticationCallback)
                .authenticate(
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Sign in")
                        .setSubtitle("In order to authenticate with Fingerprint sensor we need your authorization first.")
                        .setAllowedAuthenticators(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
                        .build()
                )
        } else {
            // This branch runs only when canAuthenticate returned BIOMETRIC_ERROR_NONE_ENROLLED,
            // the one case that leaves credentialsEnrolled true while hardwareAvailable is false.
            if (credentialsEnrolled) {
                logger.log("BiometricUtils: Biometric features are currently unavailable.")
            } else {
                logger.log("BiometricUtils: No biometric features available on this device.")
            }
        }
    }
}
