package app.language.checks

import app.feature.RemoteConfigKey

/** Whether Spanish may be chosen as the app's language; off until remote config turns it on. */
object SpanishFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_spanish_language"
    override val defaultValue: Any = false
}

/** Whether the language the user chose is used; off until remote config turns it on, and then English is used. */
object StoredLanguageFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_stored_language"
    override val defaultValue: Any = false
}
