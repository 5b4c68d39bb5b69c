/*
 * Shows the language choice screen. It checks the radio button for the language stored by the view
 * model's language manager, and hides the Spanish option when its feature flag is off. It
 * recreates itself when the view model's language LiveData reports a value other than the stored
 * one. The radio group's listener is attached only after the initial check, so restoring the
 * selection does not reach it. Each resume logs a screen-view event through the view model's
 * analytics.
 */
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
import app.imageloading.FinishReference
import app.imageloading.LanguageFunction
import app.imageloading.RadioCheckListener

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    internal val viewModel: LanguageViewModel by viewModel<LanguageViewModel>()
    private val featureFlags: FeatureToggle by inject()

    /**
     * Built on first access from LanguageFunction with argument 0; the cast throws
     * ClassCastException if that call returns anything else.
     */
    override val binding: ActivityLanguageBinding by lazy {
        LanguageFunction(this, 0).invoke() as ActivityLanguageBinding
    }

    override fun isSecureScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(2131099739)

        // Radio button ids: English, Portuguese, Spanish
        val storedLanguage = viewModel.languageManager.getStoredLanguage()
        // A stored value that matches none of the three enum languages, null included, falls back
        // to the same id as EN_US.
        val checkedId =
                when (storedLanguage) {
                    AppAcceptedLanguages.EN_US.language -> 2131362524
                    AppAcceptedLanguages.PT_BR.language -> 2131363394
                    AppAcceptedLanguages.ES.language -> 2131363686
                    else -> 2131362524
                }

        binding.languageRadioGroup.check(checkedId)

        // Hiding does not uncheck: a stored ES value still leaves the Spanish button checked while
        // it is gone.
        binding.spanishRadioButton.isVisible = featureFlags.getBoolean(SpanishLanguageFlag)

        // A language other than the one this screen shows recreates the activity so the whole layout
        // is rebuilt; the recreated screen gets the same value back and shows it already.
        observe(viewModel.language) { if (it != storedLanguage) recreate() }

        with(binding) {
            headerLanguage.setOnBackClickListener(FinishReference(this@LanguageActivity))
            btnChangeLanguage.setOnClick { LanguageFunction(this@LanguageActivity, 1).invoke() }

            // Read after the stored language's id was checked above, so the listener gets that id
            // as its starting selection.
            val startSelectedId = languageRadioGroup.getCheckedRadioButtonId()
            languageRadioGroup.setOnCheckedChangeListener(RadioCheckListener(binding, startSelectedId))
        }
    }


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
