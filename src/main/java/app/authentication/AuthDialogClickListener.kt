/*
 * Reacts to a dialog button click by kind, whichever button was pressed: kind 1 posts a success
 * event, kind 0 posts AuthDismissed, and any other kind finishes the target activity.
 */
package app.authentication

import android.content.DialogInterface
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationActivity

class AuthDialogClickListener(
    val kind: Int,
    val target: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // For kinds 0 and 1 the target must be an AuthenticationActivity, or the cast throws.
            1 -> {
                val activity = target as AuthenticationActivity
                val viewModel = activity.viewModel
                viewModel.authEvent.postValue(AuthSuccessEvent(viewModel.uniqueId ?: ""))
            }
            0 -> {
                val activity = target as AuthenticationActivity
                activity.viewModel.authEvent.postValue(AuthDismissed)
            }
            else -> {
                (target as android.app.Activity).finish()
            }
        }
    }
}
