package app.userpreferences

/** What the preferences screen shows: loading, the choices, or nothing to choose (leave). */
interface UserPreferencesState
