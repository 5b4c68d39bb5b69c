package app.language.checks

import flags.FeatureFlag

/** Whether the user picks the app language; while off, the app reports English. */
object StoredLanguageFlag : FeatureFlag {
    override val key: String = "ft_language_selection"
    override val defaultValue: Any = true
}
