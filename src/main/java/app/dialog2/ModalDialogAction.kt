package app.dialog2

import android.app.Dialog

/**
 * If action is null, the button is still shown and only closes the dialog.
 */
data class ModalDialogAction(val text: String, val action: ((Dialog) -> Unit)?)
