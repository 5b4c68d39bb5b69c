package deleteprofile

/** How deleting the account is going: running, done, or failed. */
interface DeleteState

/** The delete request is running. */
object DeleteStateLoading : DeleteState

/** The backend deleted the account. */
object DeleteStateSuccess : DeleteState
