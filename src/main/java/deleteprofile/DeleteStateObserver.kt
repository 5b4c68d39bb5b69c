/*
 * Observer callable for the delete-profile screen. In mode 0 it reacts to deletion states by
 * showing loading, starting sign-out on success, or reporting the error. In any other mode it
 * reacts to sign-out states by restarting at the welcome screen or reporting failure. Deletion
 * success thus chains into the view model's signOut, whose result arrives through the second mode.
 * The value is cast without a check, so each instance's mode must match the stream it observes.
 */
package deleteprofile

import android.content.Intent
import br.com.pelsavio.account.R
import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountActivity
import br.com.pelsavio.app.ui.welcome.WelcomeActivity
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.data.exception.Failure
import toastalert.ToastAlertType
import toastalert.ToastAlertView

/**
 * Mode 0 observes [DeleteState]; any other mode observes [SignOutState].
 */
class DeleteStateObserver(
    private val activity: DeleteProfileAccountActivity,
    private val mode: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (mode) {
            // A value of the other state type would throw ClassCastException here.
            0 -> when (val state = value as DeleteState) {
                is DeleteStateLoading -> activity.showLoading(true)
                is DeleteStateSuccess -> activity.viewModel.signOut()
                is ErrorState -> {
                    // A network failure gets a connectivity message; any other Failure gets the
                    // generic error text.
                    val message = if (state.exception is Failure.NetworkError) {
                        activity.getString(R.string.account_activity_dialog_warning_network)
                    } else {
                        activity.getString(R.string.account_error_message)
                    }
                    ToastAlertView.make(
                        activity.binding.root,
                        message,
                        ToastAlertType.ERROR,
                        duration = ToastAlertDuration.SHORT,
                        themeColor = ThemeColor.LIGHT,
                    ).show()
                    // A failure with a null code is logged as an empty string.
                    activity.viewModel.logDeleteAccountError(state.exception.code ?: "")
                    // Clearing consent and disabling the button makes the user confirm again
                    // before retrying.
                    activity.binding.deleteProfileAuthorize.isChecked = false
                    activity.binding.deleteProfileAuthorizeButton.isEnabled = false
                    activity.showLoading(false)
                    activity.errorLogger.recordException(state.exception)
                }
            }
            else -> when (val state = value as SignOutState) {
                is SignOutStateSuccess -> {
                    val intent = WelcomeActivity.newIntent(activity)
                    intent.putExtra("DELETE_ACCOUNT_PARAM", true)
                    // NEW_TASK with CLEAR_TASK makes the welcome screen the task's root, so back
                    // navigation cannot return to the deleted account's screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                }
                is AuthErrorState -> {
                    // On a sign-out error, the user is told and loading stops; signOut is not
                    // requested again automatically.
                    ToastAlertView.make(
                        activity.binding.root,
                        activity.getString(R.string.account_error_message),
                        ToastAlertType.ERROR,
                        duration = ToastAlertDuration.SHORT,
                        themeColor = ThemeColor.LIGHT,
                    ).show()
                    activity.showLoading(false)
                    // state.exception may be null here.
                    activity.errorLogger.recordException(state.exception)
                }
            }
        }
    }

}
