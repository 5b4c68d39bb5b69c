package biometric

import androidx.biometric.BiometricPrompt

/**
 * The prompt callback BiometricAuthHelper shows every prompt with: it logs errors and hands the outcome
 * to the helper's current listener. A rejected finger or face leaves the prompt open for another try.
 */
class BiometricPromptCallback(
    private val helper: BiometricAuthHelper
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        helper.callback?.onAuthenticationSucceeded()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        helper.logger.log("BiometricUtils: $errorCode :: $errString")
        helper.callback?.onAuthenticationError(errorCode, errString)
    }
}
