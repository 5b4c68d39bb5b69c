package waitlist

import app.navigation.actions.CheckWaitlistState
import app.navigation.actions.JoinWaitlistState
import app.navigation.actions.NavigationAction
import app.navigation.actions.TableReadyState
import br.com.pelsavio.foods.R

/**
 * The restaurant profile's waitlist button: what a tap opens ([event]; none when the waitlist
 * can't be used) and its label.
 */
sealed class WaitlistButtonState(val event: NavigationAction?, val textRes: Int) {
    val enabled: Boolean get() = event != null
}

/** No waitlist (closed, left, or its status unknown). */
object WaitlistIdleState : WaitlistButtonState(null, R.string.waitlist_button_join)

/** The waitlist is open to join. */
object WaitlistOpenState : WaitlistButtonState(JoinWaitlistState, R.string.waitlist_button_join)

/** The user may join again with other details. */
object WaitlistChangeState : WaitlistButtonState(JoinWaitlistState, R.string.waitlist_button_join)

/** The user is on the waitlist: its status. */
object WaitlistJoinedState : WaitlistButtonState(CheckWaitlistState, R.string.waitlist_button_check)

/** The user's table is ready. */
object WaitlistTableReadyState : WaitlistButtonState(TableReadyState, R.string.waitlist_button_table_ready)
