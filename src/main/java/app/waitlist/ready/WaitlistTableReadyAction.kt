/*
 * Lets the table-ready activity pass one () -> Any object for two jobs. The return type is Any so
 * one branch can return Unit and the other a freshly inflated binding.
 */
package app.waitlist.ready

import br.com.pelsavio.foods.databinding.ActivityWaitlistTableIsReadyBinding
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.ui.WaitlistTableReadyActivity

// kind 0 closes the screen, any other kind inflates the screen's binding.
class WaitlistTableReadyAction(
    val activity: WaitlistTableReadyActivity,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            activity.finish()
            Unit
        }

        else -> ActivityWaitlistTableIsReadyBinding.inflate(activity.layoutInflater)
    }
}
