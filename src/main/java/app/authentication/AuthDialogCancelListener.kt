/*
 * Reacts to a dialog cancel by kind: kind 0 reports success through the target activity's view
 * model, and every other kind finishes the target activity.
 */
package app.authentication

import android.content.DialogInterface
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationActivity

class AuthDialogCancelListener(
    val kind: Int,
    val target: Any
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                val activity = target as AuthenticationActivity
                val viewModel = activity.viewModel
                // A null unique id is posted as an empty string rather than skipped.
                viewModel.authEvent.postValue(AuthSuccessEvent(viewModel.uniqueId ?: ""))
            }
            else -> {
                (target as android.app.Activity).finish()
            }
        }
    }
}
