package preferences

import app.prefs.PreferenceStore

/**
 * Whether the home tutorial has been shown: the home feed opens it once, when its first page has at
 * least two items, and closing the tutorial records it as shown.
 */
class TutorialSharedPreferences(private val preferenceStore: PreferenceStore) {

    /** True once the tutorial has been shown. */
    val showHomeTutorialKey: Boolean
        get() = preferenceStore.preferences.getBoolean(SHOW_HOME_TUTORIAL_KEY, false)

    /** Records the tutorial as shown. */
    fun showTutorial() = preferenceStore.putBoolean(SHOW_HOME_TUTORIAL_KEY, true)

    private companion object {
        const val SHOW_HOME_TUTORIAL_KEY = "SHOW_HOME_TUTORIAL_KEY"
    }
}
