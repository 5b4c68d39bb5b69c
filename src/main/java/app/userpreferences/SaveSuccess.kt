package app.userpreferences

/** The picks were saved. */
object SaveSuccess : SaveUserPreferencesState
