package app.authentication

/** What the authentication screen is told to do next: sign in, prompt, show an error or finish. */
interface AuthEvent

typealias AuthUiEvent = AuthEvent

/** The user closed the sign-in page. */
object AuthenticationCancelled : AuthEvent {
    override fun toString(): String = "Cancelled"
}

/** The sign-in ended with an error. */
object AuthenticationFailed : AuthEvent {
    override fun toString(): String = "Failed"
}

/** Ask for a fingerprint or face to turn on biometric sign-in. */
object BiometricAuthRequest : AuthEvent {
    override fun toString(): String = "BiometricAuth"
}

/** Ask for the device's biometrics or screen lock to confirm it is the signed-in user. */
object CredentialAuthRequest : AuthEvent {
    override fun toString(): String = "CredentialAuth"
}

/** Show the error dialog with its retry and cancel buttons. */
object ErrorDialogEvent : AuthEvent {
    override fun toString(): String = "ErrorDialog"
}

/** The error dialog's retry button was pressed. */
object AuthDismissed : AuthEvent {
    override fun toString(): String = "Dismissed"
}
