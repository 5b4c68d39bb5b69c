package app.dialogactions

import android.app.Dialog

/**
 * A dialog button's action, chosen by [route]: the acknowledge buttons (the parking payment's
 * error, route 2) close their dialog.
 */
class DialogActionRouter(val route: Int) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
