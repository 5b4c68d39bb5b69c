/*
 * Serves two actions of a LanguageActivity, chosen by id. Id 0 only inflates the binding, using
 * the activity's layoutInflater. Any other id saves the language chosen in the radio group: it
 * stores the language through languageManager, publishes it in mutableLanguage, shows a snackbar,
 * and then logs a success event through foodsLogger.
 */
package app.imageloading

import app.analytics.events.ShopEvent
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar.Companion.hide
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar.Companion.show
import br.com.pelsavio.core.language.enums.AppAcceptedLanguages
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityLanguageBinding
import br.com.pelsavio.features.ui.language.LanguageActivity

/**
 * Inflates the binding of [LanguageActivity] (id 0) or applies the checked language and logs the change.
 */
class LanguageFunction(
    val activity: LanguageActivity,
    val id: Int
) : () -> Any {

    override fun invoke(): Any {
        when (id) {
            0 -> {
                return ActivityLanguageBinding.inflate(activity.layoutInflater)
            }
            else -> {
                // Read before setLanguage, so that the event can still report the previous value.
                val oldLanguage = activity.viewModel.languageManager.getStoredLanguage()

                // Any checked id other than the Portuguese or Spanish button falls back to EN_US.
                // That includes -1, when no button is checked.
                val newLanguage = when (activity.binding.languageRadioGroup.checkedRadioButtonId) {
                    R.id.portugueseRadioButton -> AppAcceptedLanguages.PT_BR.language
                    R.id.spanishRadioButton -> AppAcceptedLanguages.ES.language
                    else -> AppAcceptedLanguages.EN_US.language
                }
                val viewModel = activity.viewModel
                viewModel.languageManager.setLanguage(newLanguage)
                viewModel.mutableLanguage.value = newLanguage

                val viewBinding = activity.binding
                viewBinding.snackbarLanguage.show()
                // Hides the same snackbar 2000 ms after it is shown.
                viewBinding.snackbarLanguage.postDelayed(
                    { viewBinding.snackbarLanguage.hide() },
                    2000
                )

                val loggingViewModel = activity.viewModel
                // Read back after setLanguage. The detailing therefore joins the old and the
                // stored language with a semicolon.
                val storedLanguage = activity.viewModel.languageManager.getStoredLanguage()

                val event = ShopEvent("", "language_preferences", "edit_language_preferences_success", 4)
                event.setDetailing(String.format("%s;%s", oldLanguage, storedLanguage))
                loggingViewModel.foodsLogger.logGeneric(event)

                return Unit
            }
        }
    }
}
