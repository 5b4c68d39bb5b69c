package app.navigation.actions

import app.errors.states.BelveVioInteract
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import toastalert.ToastAlertType

/**
 * A toast alert a screen shows: its message, type and length, and an action (with its label) the
 * toast hands back when tapped; no action when either is null.
 */
abstract class ToastStyle(
    val messageRes: Int,
    val type: ToastAlertType,
    val actionTextRes: Int?,
    val action: BelveVioInteract?,
    val duration: ToastAlertDuration,
)
