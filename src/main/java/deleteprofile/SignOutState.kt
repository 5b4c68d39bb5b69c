package deleteprofile

/** How signing out after the deletion ended. */
interface SignOutState

/** The account was removed from the device. */
object SignOutSuccess : SignOutState

typealias SignOutStateSuccess = SignOutSuccess
