/*
 * Reacts to values observed by the user settings activity, with kind choosing the behaviour. Kind
 * 0 ignores the value and opens the language screen. Any other kind casts the value to
 * ChangePasswordUiState and shows a success or error toast alert.
 */
package usersettings

import br.com.pelsavio.account.R
import br.com.pelsavio.account.ui.usersettings.UserSettingsActivity
import toastalert.ToastAlertType

class UserSettingsObserver(
    private val activity: UserSettingsActivity,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                activity.openLanguageScreen()
            }
            else -> when (value as ChangePasswordUiState) {
                is ChangePasswordSuccess -> {
                    activity.showAlert(R.string.change_password_success_message, ToastAlertType.SUCCESS)
                }
                is ChangePasswordError -> {
                    activity.showAlert(R.string.change_password_failed_message, ToastAlertType.ERROR)
                }
            }
        }
    }
}
