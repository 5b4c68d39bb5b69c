package account.ui

/** How signing out from the profile ended. */
interface ResultState
