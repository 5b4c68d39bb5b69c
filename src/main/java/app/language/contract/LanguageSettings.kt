package app.language.contract

import java.util.Locale

/** The app language: what is stored, changing it, and the locale it stands for. */
interface LanguageSettings {
    fun setLanguage(languageCode: String)

    fun getStoredLanguage(): String

    fun getLocale(): Locale
}
