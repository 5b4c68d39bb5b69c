package splash

/** Whether a signed-in account was found when the app started. */
sealed class LoginStatus {
    object Authenticated : LoginStatus()

    object Unauthenticated : LoginStatus()
}
