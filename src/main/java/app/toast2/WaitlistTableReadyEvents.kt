package app.toast2

import app.navigation.actions.ToastStyle
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.foods.R
import toastalert.ToastAlertType

/** What the table-ready screen is told to do: close (the waitlist was left) or show a toast. */
interface WaitlistTableReadyEvent

/** A toast of a waitlist screen (ToastAlert). */
interface LeaveWaitlistEvent : WaitlistTableReadyEvent

/** What the table-ready screen tells its view model. */
interface WaitlistClickInteraction

/** The screen goes away: its countdowns stop. */
enum class CancelInteract : WaitlistClickInteraction {
    ON_DESTROY,
}

/** A toast was dismissed. */
object DismissInteract : WaitlistClickInteraction

/** The user leaves the waitlist. */
object ActionInteract : WaitlistClickInteraction

/** The ten minutes to take the table are over. */
object TableReadyDestination : ToastStyle(
    R.string.waitlist_table_ready_timeout,
    ToastAlertType.INFO,
    null,
    null,
    ToastAlertDuration.LONG,
)

/** Leaving the waitlist failed. */
object LeaveWaitlistFailed : ToastStyle(
    R.string.waitlist_leave_failed,
    ToastAlertType.ERROR,
    null,
    null,
    ToastAlertDuration.SHORT,
)

/** The waitlist was left from the table-ready screen: home opens in its place. */
object LeaveWaitlistNavigateHome : WaitlistTableReadyEvent

/** The waitlist was left: the screen closes with a success result. */
object LeaveWaitlistSuccess : WaitlistTableReadyEvent

/** The user asked to leave the waitlist: a dialog asks to confirm. */
object LeaveWaitlistConfirm : WaitlistTableReadyEvent
