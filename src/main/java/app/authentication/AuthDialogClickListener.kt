package app.authentication

import android.content.DialogInterface
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationActivity

class AuthDialogClickListener(
    val kind: Int,
    val target: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> {
                val activity = target as AuthenticationActivity
                val viewModel = activity.viewModel
                viewModel.authEvent.k(AuthSuccessEvent(viewModel.uniqueId ?: ""))
            }
            0 -> {
                val activity = target as AuthenticationActivity
                activity.viewModel.authEvent.k(AuthDismissed)
            }
            else -> {
                (target as com.journeyapps.barcodescanner.g_2).a.finish()
            }
        }
    }
}
