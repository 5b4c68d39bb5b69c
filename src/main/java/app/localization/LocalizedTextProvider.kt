/*
 * Picks a remote-config string for the stored app language: getLocalizedTitle reads the
 * ContactUsBody parameters and getLocalizedSubtitle reads the ContactUsSubject parameters. Each
 * call reads the stored language again, compares it with the language of EN_US, PT_BR and ES in
 * that order, and fetches the matching parameter. Any other value falls through to the English
 * parameter. Both methods cast their dependencies to concrete classes, so only a
 * DefaultLanguageManager and a RemoteConfigRepository work; any other implementation throws
 * ClassCastException.
 */
package app.localization

import app.config2.ContactUsBodyEnParam.INSTANCE as ContactUsBodyEnParam
import app.config2.ContactUsBodyEsParam.INSTANCE as ContactUsBodyEsParam
import app.config2.ContactUsBodyPtParam.INSTANCE as ContactUsBodyPtParam
import app.config2.ContactUsSubjectEnParam.INSTANCE as ContactUsSubjectEnParam
import app.config2.ContactUsSubjectEsParam.INSTANCE as ContactUsSubjectEsParam
import app.config2.ContactUsSubjectPtParam.INSTANCE as ContactUsSubjectPtParam
import app.language.LanguageManager
import app.language.impl.DefaultLanguageManager
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.api.RemoteConfig
import br.com.pelsavio.core.language.enums.AppAcceptedLanguages

class LocalizedTextProvider(
    val remoteConfig: RemoteConfig,
    val languageManager: LanguageManager
) {
    /**
     * For example, a stored PT_BR language returns the ContactUsBodyPtParam string, and an
     * unlisted language returns ContactUsBodyEnParam.
     */
    fun getLocalizedTitle(): String {
        val language = (languageManager as DefaultLanguageManager).getStoredLanguage()
        return when {
            language == AppAcceptedLanguages.EN_US.language ->
                (remoteConfig as RemoteConfigRepository).getString(ContactUsBodyEnParam)
            
            language == AppAcceptedLanguages.PT_BR.language ->
                (remoteConfig as RemoteConfigRepository).getString(ContactUsBodyPtParam)
            
            language == AppAcceptedLanguages.ES.language ->
                (remoteConfig as RemoteConfigRepository).getString(ContactUsBodyEsParam)
            
            else -> (remoteConfig as RemoteConfigRepository).getString(ContactUsBodyEnParam) // default to English
        }
    }

    /**
     * Uses the same branch order as getLocalizedTitle, but over the ContactUsSubject parameters.
     */
    fun getLocalizedSubtitle(): String {
        val language = (languageManager as DefaultLanguageManager).getStoredLanguage()
        return when {
            language == AppAcceptedLanguages.EN_US.language ->
                (remoteConfig as RemoteConfigRepository).getString(ContactUsSubjectEnParam)
            
            language == AppAcceptedLanguages.PT_BR.language ->
                (remoteConfig as RemoteConfigRepository).getString(ContactUsSubjectPtParam)
            
            language == AppAcceptedLanguages.ES.language ->
                (remoteConfig as RemoteConfigRepository).getString(ContactUsSubjectEsParam)
            
            else -> (remoteConfig as RemoteConfigRepository).getString(ContactUsSubjectEnParam) // default to English
        }
    }
}
