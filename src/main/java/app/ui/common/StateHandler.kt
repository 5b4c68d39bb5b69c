/*
 * Draws the language guide screen's two state streams onto its views as a single-argument
 * function: mode 0 takes RetrieveState values from loading the language list, and any other mode
 * takes ApplyState values from applying a language. Each branch switches among loading, error and
 * content layouts by toggling visibility. It then sets up retry or navigation, and on apply
 * failures it also shows a snackbar and logs an error event. The receiver must be a
 * SelectLanguageGuideActivity whose binding is already inflated, and each state must match its
 * mode, or a cast fails.
 */
package app.ui.common

import analytics.FirebaseEventLogger
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.analytics.events.ShopEvent
import app.codec.ImageLoader
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.enums.GarleVioLanguage
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideActivity
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity
import snackbar.Snackbars
import toastalert.ToastAlertType

class StateHandler(
    val mode: Int,
    private val receiver: Any
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        // The cast throws ClassCastException if the receiver is of any other type.
        val activity = receiver as SelectLanguageGuideActivity
        when (mode) {
            // Mode 0 handles the language list state, other modes the guide loading state
            0 -> {
                val retrieveState = state as RetrieveState
                when (retrieveState) {
                    is DismissAction -> activity.showLoading()
                    is RetrieveStateError -> {
                        val failure = retrieveState.exception
                        val binding = activity.binding
                        val languageGuideError = activity.binding.languageGuideError
                        // A network failure gets its own title and message pair; every other
                        // failure shares one other pair.
                        val (title, message) = if (failure is Failure.NetworkError) {
                            Pair(activity.getString(2131952884), activity.getString(2131952883))
                        } else {
                            Pair(activity.getString(2131951984), activity.getString(2131951983))
                        }
                        languageGuideError.setTitle(title)
                        languageGuideError.setMessage(message)
                        // The retry button reruns the language fetch through the activity, which
                        // can lead back through this same branch.
                        languageGuideError.setButtonAction(GetGuideLanguagesFunction(activity))
                        // Only the error view stays visible; the content, the loading indicator
                        // and the apply button are all hidden.
                        binding.languageGuideError.isVisible = true
                        binding.nsvGuideLanguage.isVisible = false
                        binding.languageGuideLoading.isVisible = false
                        binding.btnGuideLanguageApply.isVisible = false
                    }
                    is RetrieveStateSuccess -> {
                        val data = retrieveState.data
                        val binding = activity.binding
                        val guideBinding = activity.binding
                        guideBinding.tvGuideTitle.text = data.title
                        // Each text view is hidden when its text is blank, so a title made only of
                        // spaces hides the title view.
                        guideBinding.tvGuideTitle.isVisible = !data.title.isBlank()
                        ImageLoader.loadImage(activity.binding.ivEventImage, data.image)
                        val subtitle = data.subtitle
                        guideBinding.tvGuideSubtitle.text = subtitle
                        guideBinding.tvGuideSubtitle.isVisible = !subtitle.isBlank()
                        val description = data.description
                        guideBinding.tvGuideDescription.text = description
                        guideBinding.tvGuideDescription.isVisible = !description.isBlank()
                        val subDescription = data.subDescription
                        guideBinding.tvGuideSubdescription.text = subDescription
                        guideBinding.tvGuideSubdescription.isVisible = !subDescription.isBlank()
                        // The container hides only when all three texts are blank; if any one of
                        // them has content, it stays shown.
                        guideBinding.descriptionContainer.isGone =
                            subtitle.isBlank() && description.isBlank() && subDescription.isBlank()
                        // The first language is preselected; with an empty list the selection
                        // becomes null and the apply button is disabled, though it is still shown.
                        val language: GarleVioLanguage? = data.language.firstOrNull()
                        guideBinding.btnGuideLanguageApply.isEnabled = language != null
                        activity.viewModel.mutableSelection.value = language
                        binding.nsvGuideLanguage.isVisible = true
                        binding.languageGuideError.isVisible = false
                        binding.languageGuideLoading.isVisible = false
                        binding.btnGuideLanguageApply.isVisible = true
                    }
                }
            }
            else -> {
                val applyState = state as ApplyState
                when (applyState) {
                    is DefaultAction -> activity.binding.btnGuideLanguageApply.loading = true
                    is ApplyStateError -> {
                        // Loading on the button is switched off before either outcome is handled.
                        activity.binding.btnGuideLanguageApply.loading = false
                        // Network failures reuse the message text of the list's network error; all
                        // other failures get a separate message.
                        val message = if (applyState.exception is Failure.NetworkError) {
                            activity.getString(2131952883)
                        } else {
                            activity.getString(2131952060)
                        }
                        Snackbars.make(activity.binding.root, message, ToastAlertType.ERROR, null, null, null, 56).show()
                        val tracker = activity.tracker
                        // A missing transaction id or failure code is logged as an empty string,
                        // so the event is always sent.
                        val transactionId = activity.transactionId ?: ""
                        val code = applyState.exception.code ?: ""
                        val event = ShopEvent("sa-ct-guide-language-1.3", "an_error_occurred", "digital_guide_language", 3)
                        event.setErrorType(code)
                        event.setTransactionId(transactionId)
                        (tracker.analytics as FirebaseEventLogger).logErrorScenario(event)
                    }
                    is ApplyStateSuccess -> {
                        activity.binding.btnGuideLanguageApply.loading = false
                        val data = applyState.data
                        val transactionId = activity.transactionId ?: ""
                        // Success opens the player with the fetched guide data and the transaction
                        // id; this screen is not finished here.
                        activity.startActivity(PlayerGuideActivity.createIntent(activity, data, transactionId, null))
                    }
                }
            }
        }
    }
}
