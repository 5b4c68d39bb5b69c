package br.com.pelsavio.features.ui.language

import android.os.Bundle
import androidx.core.view.isVisible
import br.com.pelsavio.core.language.enums.AppAcceptedLanguages
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.databinding.ActivityLanguageBinding
import app.analytics.events.ShopEvent
import app.language.checks.SpanishFlag as SpanishLanguageFlag
import featuretoggle.FeatureToggle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.setOnClick

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    internal val viewModel: LanguageViewModel by viewModel<LanguageViewModel>()
    private val featureFlags: FeatureToggle by inject()

    override val binding: ActivityLanguageBinding by lazy {
        ActivityLanguageBinding.inflate(layoutInflater)
    }

    /**
     * Opts out of the base class's secure-screen behaviour for this screen.
     */
    override fun isSecureScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(2131099739)

        // Radio button ids: English, Portuguese, Spanish
        val checkedId =
                when (viewModel.languageManager.getStoredLanguage()) {
                    // A stored language outside these three falls back to the English button.
                    AppAcceptedLanguages.EN_US.language -> 2131362524
                    AppAcceptedLanguages.PT_BR.language -> 2131363394
                    AppAcceptedLanguages.ES.language -> 2131363686
                    else -> 2131362524
                }

        binding.languageRadioGroup.check(checkedId)

        binding.spanishRadioButton.isVisible = featureFlags.getBoolean(SpanishLanguageFlag)

        // Each emitted language recreates the activity so the whole layout is rebuilt.
        observe(viewModel.language) { recreate() }

        with(binding) {
            headerLanguage.setOnBackClickListener { finish() }
            btnChangeLanguage.setOnClick {
                val language =
                        when (languageRadioGroup.getCheckedRadioButtonId()) {
                            // Same mapping as at startup, inverted; an unrecognised checked id
                            // falls back to English.
                            2131363394 -> AppAcceptedLanguages.PT_BR.language
                            2131363686 -> AppAcceptedLanguages.ES.language
                            else -> AppAcceptedLanguages.EN_US.language
                        }
                viewModel.languageManager.setLanguage(language)
            }

            // Read after check() above, so this is the stored language. The button enables only
            // when a different choice is picked. The listener is attached afterwards, so the
            // initial check never triggers it.
            val startSelectedId = languageRadioGroup.getCheckedRadioButtonId()
            languageRadioGroup.setOnCheckedChangeListener { _, checkedRadioButtonId ->
                btnChangeLanguage.isEnabled = checkedRadioButtonId != startSelectedId
            }
        }
    }


    /**
     * Logged on every resume, so returning to this screen counts as another view.
     */
    override fun onResume() {
        super.onResume()
        val event = ShopEvent(
            "",
            "brightvale",
            "profile",
            "language_preferences"
        )
        viewModel.analytics.logScreenView(event)
    }

    companion object
}
