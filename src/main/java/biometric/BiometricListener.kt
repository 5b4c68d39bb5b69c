package biometric

/** Hears how a prompt shown by BiometricAuthHelper ended. */
interface BiometricListener {
    fun onAuthenticationSucceeded()

    fun onAuthenticationError(errorCode: Int, errorMessage: CharSequence)
}
