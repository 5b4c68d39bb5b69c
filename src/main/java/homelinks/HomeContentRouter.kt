package homelinks

/** The home tutorial's shown flag, under the name the home feed's definition uses. */
typealias HomeContentRouter = preferences.TutorialSharedPreferences
