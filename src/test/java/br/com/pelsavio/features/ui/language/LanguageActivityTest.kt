/*
 * Drives the app from the profile screen through account settings to the language screen, with the
 * stored-language flag switched on, then picks Portuguese and checks both the stored value and the
 * recreated screen. Each step gets its activity from the one before it. The settings screen comes
 * from the profile's tap, and the language activity is built from the intent the settings screen
 * started.
 */
package br.com.pelsavio.features.ui.language

import android.view.View
import app.language.LanguageManager
import br.com.pelsavio.account.AccountStart
import br.com.pelsavio.account.textView
import br.com.pelsavio.account.ui.usersettings.UserSettingsActivity
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.applyAppLocales
import br.com.pelsavio.app.opened
import br.com.pelsavio.app.tap
import br.com.pelsavio.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendRule

/** The language screen from the account settings, as the app's start reaches it with the stored-language flag on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class LanguageActivityTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Stops the Koin context the app's start created, so the next test's application can start its
     * own.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun `Portuguese chosen on the language screen is stored and read back`() {
        val home = AccountStart.profile("""{"ft_stored_language": true}""").requireActivity()
        tap(home.textView(home.getString(R.string.account_settings_title))!!)
        val (settings, _) = AccountStart.next<UserSettingsActivity>(home)
        tap(settings.textView(settings.getString(R.string.user_settings_language))!!)
        // Builds the language screen from the intent the settings screen opened, so it gets
        // whatever that intent carries.
        val controller = Robolectric.buildActivity(LanguageActivity::class.java, opened(settings)).setup()
        val screen = controller.get()

        val binding = screen.binding
        // Before any choice, English is selected, the Spanish option and the snackbar are hidden,
        // and the change button is disabled.
        assertTrue(binding.englishRadioButton.isChecked)
        assertEquals(View.GONE, binding.spanishRadioButton.visibility)
        assertEquals(View.GONE, binding.snackbarLanguage.visibility)
        assertFalse(binding.btnChangeLanguage.isEnabled)
        tap(screen.textView(screen.getString(R.string.language_portuguese))!!)
        tap(binding.btnChangeLanguage)

        // Reads the stored language back from the LanguageManager held by Koin; Portuguese is
        // stored as the region-qualified tag pt-BR.
        assertEquals("pt-BR", GlobalContext.get().get<LanguageManager>().getStoredLanguage())
        // The device applies the app's new language: the screen reads in Portuguese, with Portuguese chosen.
        applyAppLocales(controller)
        // The screen is fetched again from the controller, because the earlier reference is the
        // screen from before the locale change.
        val recreated = controller.get()
        assertTrue(recreated.binding.portugueseRadioButton.isChecked)
        // Each label is looked up by its Portuguese text, and the text is also the assertion's
        // message, so a failure names the missing label.
        listOf("Idioma", "Português", "Alterar idioma").forEach { assertNotNull(it, recreated.textView(it)) }
    }
}
