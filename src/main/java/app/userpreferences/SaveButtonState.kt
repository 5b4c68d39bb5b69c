package app.userpreferences

/** Saving is allowed only while at least one choice is picked. */
data class SaveButtonState(val enabled: Boolean) : SaveUserPreferencesState
