package app.maps.listeners

import app.navigation.actions.ToastStyle
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import toastalert.ToastAlertType

/** The edited booking was saved: the edit closes. */
object ShowGlideEvent

/** The edit failed: [message] tells why. */
class ShowDialogEvent(val message: ToastStyle)

/** The new table or time is no longer free. */
object TableUnavailableDialog : ToastStyle(2131952601, ToastAlertType.ERROR, null, null, ToastAlertDuration.LONG)

/** The booking could not be saved. */
object GenericErrorDialog : ToastStyle(2131951983, ToastAlertType.ERROR, null, null, ToastAlertDuration.LONG)
