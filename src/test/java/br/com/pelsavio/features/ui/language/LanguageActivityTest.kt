package br.com.pelsavio.features.ui.language

import app.language.LanguageManager
import br.com.pelsavio.account.AccountKoin
import br.com.pelsavio.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val koin = AccountKoin(module { viewModel { LanguageViewModel(get(), get()) } })

    @After
    fun tearDown() = koin.stop()

    @Test
    fun theStoredLanguageIsCheckedAndAnotherOneIsSaved() {
        koin.koin.get<LanguageManager>().setLanguage("pt-BR")
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val binding = activity.binding

        assertEquals(R.id.portugueseRadioButton, binding.languageRadioGroup.checkedRadioButtonId)
        assertEquals(android.view.View.GONE, binding.spanishRadioButton.visibility)
        assertFalse(binding.btnChangeLanguage.isEnabled)

        binding.languageRadioGroup.check(R.id.englishRadioButton)
        assertTrue(binding.btnChangeLanguage.isEnabled)
        binding.btnChangeLanguage.performClick()
        assertEquals("en-US", koin.koin.get<LanguageManager>().getStoredLanguage())
    }
}
