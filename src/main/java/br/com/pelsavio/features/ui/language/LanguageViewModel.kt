package br.com.pelsavio.features.ui.language

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import app.language.LanguageManager

class LanguageViewModel(
        val languageManager: LanguageManager,
        val analytics: Analytics
) : BaseViewModel() {
    /**
     * Exposed only as read-only LiveData. The activity recreates itself on every value.
     */
    internal val mutableLanguage = MutableLiveData<String>()
    val language: LiveData<String> = mutableLanguage

    /** The screen's analytics, as the language change logs its event through it. */
    val foodsLogger get() = analytics
}
