/*
 * Checks LanguageManager against a feature toggle backed by a mutable map, so each test can flip
 * the stored-language and Spanish flags between calls. A key that is missing from the map reads as
 * false. The manager writes through a PreferenceStore on a named shared-preferences file.
 */
package app.language

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.feature.RemoteConfigKey
import app.prefs.PreferenceStore
import features.FeatureToggle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageManagerTest {
    /**
     * Both tests start with stored-language selection on and Spanish off.
     */
    private val flags = mutableMapOf("ft_stored_language" to true, "ft_spanish_language" to false)
    private val toggle = object : FeatureToggle {
        override fun getBoolean(key: RemoteConfigKey<Boolean>) = flags[key.key] ?: false
        override fun getString(key: RemoteConfigKey<String>) = ""
    }
    private val manager = LanguageManager(
        PreferenceStore(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("language_test", 0)),
        toggle
    )

    @Test
    fun onlyTheAcceptedLanguagesAreStored() {
        manager.setLanguage("pt-BR")
        assertEquals("pt-BR", manager.getStoredLanguage())
        assertEquals("BR", manager.getLocale().country)

        manager.setLanguage("fr-FR")
        // A language outside the accepted ones reads back as en-US.
        assertEquals("en-US", manager.getStoredLanguage())

        manager.setLanguage("es-AR")
        assertEquals("en-US", manager.getStoredLanguage())
        flags["ft_spanish_language"] = true
        manager.setLanguage("es-AR")
        // Once the Spanish flag is on, es-AR is stored and read back as the bare es.
        assertEquals("es", manager.getStoredLanguage())
    }

    @Test
    fun theStoredChoiceIsIgnoredWhileLanguageSelectionIsOff() {
        manager.setLanguage("pt-BR")
        // Only the flag changes and the stored pt-BR stays in place, yet en-US is read back.
        flags["ft_stored_language"] = false
        assertEquals("en-US", manager.getStoredLanguage())
    }
}
