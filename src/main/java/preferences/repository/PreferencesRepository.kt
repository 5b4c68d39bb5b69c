package preferences.repository

/** The interests the user picked at onboarding (the account's preferences repository). */
typealias PreferencesRepository = account.preferences.PreferencesRepository
