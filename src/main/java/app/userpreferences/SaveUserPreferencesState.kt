package app.userpreferences

/** The save button's state: enabled or not, saving, saved. */
interface SaveUserPreferencesState
