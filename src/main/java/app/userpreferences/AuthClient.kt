package app.userpreferences

/** The picks are being saved. */
object AuthClient : SaveUserPreferencesState
