package actions

import app.navigation.actions.ToastStyle
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import toastalert.ToastAlertType

/** What the booking review screen is told to do: navigate or show a toast. */
interface Action

/** What the booking review screen tells its view model. */
interface BookingReviewInteraction

/** The screen opened: the booking is read from the session and the user's data. */
object LoadBookingInteraction : BookingReviewInteraction

/** The reservation was refused as invalid. */
object BadRequestStyle : ToastStyle(2131951983, ToastAlertType.ERROR, null, null, ToastAlertDuration.LONG)

/** The reservation could not be sent. */
object GenericErrorStyle : ToastStyle(2131951984, ToastAlertType.ERROR, null, null, ToastAlertDuration.LONG)
