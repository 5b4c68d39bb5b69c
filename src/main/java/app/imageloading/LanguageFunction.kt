package app.imageloading

import app.analytics.events.ShopEvent
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar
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
                // Read before setLanguage so the logged detailing keeps the language that was
                // active before the change.
                val oldLanguage = activity.viewModel.languageManager.storedLanguage

                // Any checked id other than Portuguese or Spanish falls back to EN_US. This
                // includes -1 when no button is checked.
                val newLanguage = when (activity.binding.languageRadioGroup.checkedRadioButtonId) {
                    R.id.radio_button_portuguese -> AppAcceptedLanguages.PT_BR.language
                    R.id.radio_button_spanish -> AppAcceptedLanguages.ES.language
                    else -> AppAcceptedLanguages.EN_US.language
                }
                val viewModel = activity.viewModel
                viewModel.languageManager.setLanguage(newLanguage)
                viewModel.mutableLanguage.j(Unit)

                val viewBinding = activity.binding
                MatarazzoSnackbar.show(viewBinding.snackbarLanguage)
                // The dismissal is posted on the snackbar's own view and hides it 2000 ms after it
                // is shown.
                viewBinding.snackbarLanguage.postDelayed(
                    { viewBinding.snackbarLanguage.dismiss() },
                    2000
                )

                val loggingViewModel = activity.viewModel
                // Read again after setLanguage, so the log records the value the manager actually
                // stored, not just the one requested.
                val storedLanguage = activity.viewModel.languageManager.storedLanguage

                val event = ShopEvent("", "language_preferences", "edit_language_preferences_success", 4)
                // Old and stored language joined by a semicolon, in that order.
                event.detailing = String.format("%s;%s", oldLanguage, storedLanguage)
                loggingViewModel.foodsLogger.logGeneric(event)

                return Unit
            }
        }
    }
}
