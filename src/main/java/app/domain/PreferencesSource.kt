package app.domain

/** The app's stored preferences as the home module hands them out (app.data.PreferencesHolder). */
interface PreferencesSource
