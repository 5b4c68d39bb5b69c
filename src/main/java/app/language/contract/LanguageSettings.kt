package app.language.contract

import java.util.Locale

/** The app's language: set from a language tag, read back as a tag or a Locale. */
interface LanguageSettings {
    fun setLanguage(languageCode: String)

    fun getStoredLanguage(): String

    fun getLocale(): Locale
}
