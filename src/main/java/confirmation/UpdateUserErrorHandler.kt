/*
 * When invoked with true, shows a short light-themed error snackbar with the updates-failure text
 * on the confirmation screen's root view. It then reports the failed personal-details update to
 * the view model. False does nothing.
 */
package confirmation

import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.features.ui.confirmation.UniversalConfirmationActivity
import snackbar.Snackbars
import toastalert.ToastAlertType

class UpdateUserErrorHandler(private val receiver: UniversalConfirmationActivity) :
    (Boolean) -> Unit {
    override fun invoke(hasError: Boolean) {
        if (hasError) {
            Snackbars.make(
                view = receiver.binding.root,
                message = receiver.getString(br.com.pelsavio.components.R.string.updates_failure),
                type = ToastAlertType.ERROR,
                duration = ToastAlertDuration.SHORT,
                themeColor = ThemeColor.LIGHT
            ).show()
            // The event is sent right after the snackbar is shown, whatever the user does with it.
            receiver.viewModel.sendErrorUpdatePersonalDetailsEvent()
        }
    }
}
