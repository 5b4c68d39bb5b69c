package app.userpreferences

/** The choices are being fetched. */
object LoadingState : UserPreferencesState
