package app.dialog2

import android.app.Dialog

/**
 * If action is null, the button is still shown but does nothing.
 */
data class ModalDialogAction(val text: String, val action: ((Dialog) -> Unit)?)
