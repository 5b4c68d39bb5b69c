/*
 * Chooses the app language from an accepted set, applies it through AppCompatDelegate and saves it
 * under the app_language key. On construction it seeds that key from the device locale when
 * nothing is stored. Reads go through getStoredLanguage, which returns EN_US whenever
 * StoredLanguageFlag is off.
 */
package app.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.language.checks.SpanishFlag
import app.language.checks.StoredLanguageFlag
import app.language.contract.LanguageSettings
import app.prefs.PreferenceStore
import br.com.pelsavio.core.language.enums.AppAcceptedLanguages
import featureflags.FeatureToggle
import java.util.Locale

class LanguageManager(
    val sharedPreferencesManager: PreferenceStore,
    val featureToggle: FeatureToggle
) : LanguageSettings {
    init {
        val storedLanguage = sharedPreferencesManager.getString("app_language")
        // An empty stored value counts as missing, so the device tag goes through setLanguage and
        // is saved.
        if (storedLanguage.isNullOrEmpty()) {
            setLanguage(Locale.getDefault().toLanguageTag())
        }
    }

    override fun setLanguage(languageCode: String) {
        // Exact PT_BR or EN_US tags pass through unchanged. A tag that starts with the ES code
        // maps to ES only when SpanishFlag is on, and to EN_US otherwise. Every other tag becomes
        // EN_US.
        var safeLanguage = when (languageCode) {
            AppAcceptedLanguages.PT_BR.language, AppAcceptedLanguages.EN_US.language -> languageCode
            else -> {
                if (languageCode.startsWith(AppAcceptedLanguages.ES.language)) {
                    val isSpanishFlagOn = featureToggle.getBoolean(SpanishFlag)
                    when (isSpanishFlagOn) {
                        true -> AppAcceptedLanguages.ES.language
                        false -> AppAcceptedLanguages.EN_US.language
                    }
                } else {
                    AppAcceptedLanguages.EN_US.language
                }
            }
        }
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(safeLanguage))
        sharedPreferencesManager.putString("app_language", safeLanguage)
    }

    override fun getStoredLanguage(): String {
        return when (featureToggle.getBoolean(StoredLanguageFlag)) {
            true -> sharedPreferencesManager.getString("app_language") ?: AppAcceptedLanguages.EN_US.language
            false -> AppAcceptedLanguages.EN_US.language
        }
    }

    override fun getLocale(): Locale {
        // Splits a tag such as pt-BR into language pt and country BR; a tag with no hyphen gets an
        // empty country.
        val storedLanguageAttrs = getStoredLanguage().split("-")
        return Locale(
            storedLanguageAttrs[0]/*language*/,
            storedLanguageAttrs.getOrNull(1) ?: ""/*country*/
        )
    }
}
