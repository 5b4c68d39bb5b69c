/*
 * Reports a biometric error from a BiometricFragment when run. It first makes sure the fragment's
 * view model has a client callback, and only a callback of kind 1 acts on the error. That callback
 * logs the code and text, then notifies the attached AuthResultHandler. A handler of kind 0 sends
 * a BiometryErrorEvent, and any other kind launches VerifyBiometryErrorJob in the view model's
 * scope.
 */
package app.internal

import androidx.biometric.BiometricFragment
import androidx.lifecycle.viewModelScope
import app.authentication.AuthResultHandler
import app.authentication.BiometryErrorEvent
import app.authentication.VerifyBiometryErrorJob
import app.codec.CoroutineLauncher
import biometric.BiometricAuthHelper
import diagnostics.CrashlyticsLogger

class BiometricErrorTask(
    val fragment: BiometricFragment,
    val errorCode: Int,
    val errorString: CharSequence
) : Runnable {
    override fun run() {
        val viewModel = fragment.mViewModel
        // A missing client callback is created first, because the cast below would fail on null.
        if (viewModel.mClientCallback == null) {
            viewModel.mClientCallback = BiometricCallback(0, viewModel)
        }
        val callback = viewModel.mClientCallback as BiometricCallback
        when (callback.kind) {
            1 -> {
                val biometryHelper = callback.target as BiometricAuthHelper
                val message = "BiometricUtils: $errorCode :: $errorString"
                (biometryHelper.logger as CrashlyticsLogger).log(message)
                val listener = biometryHelper.listener
                // Without a listener the error is only logged.
                if (listener != null) {
                    val handler = listener as AuthResultHandler
                    val activity = handler.activity
                    // kind 0 handles registration, any other kind handles verification
                    when (handler.kind) {
                        0 -> {
                            val model = activity.viewModel
                            print("Register Biometry: Error.")
                            // A null registrationData is replaced, so the event always receives a
                            // non-null string.
                            model.events.send(BiometryErrorEvent(model.registrationData ?: ""))
                        }
                        else -> {
                            val model = activity.viewModel
                            print("Verify Biometry: Error.")
                            CoroutineLauncher.launch(model.viewModelScope, null, null, VerifyBiometryErrorJob(model, null), 3)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
