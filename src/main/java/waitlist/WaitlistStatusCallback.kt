/*
 * Zero-argument callback for the waitlist status screen, chosen by kind. Kind 0 triggers back
 * navigation, and kind 1 inflates and returns the screen's binding. Any other kind dispatches
 * SECONDARY_ACTION. Only kind 1 returns something other than Unit.
 */
package waitlist

import br.com.pelsavio.foods.databinding.ActivityWaitlistStatusBinding
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui.WaitlistStatusActivity
import app.navigation.actions.ToastStyle

class WaitlistStatusCallback(private val activity: WaitlistStatusActivity, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any {
        val activity = activity
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> return ActivityWaitlistStatusBinding.inflate(activity.layoutInflater)
            else -> activity.getViewModel().dispatch(ToastStyle.SECONDARY_ACTION)
        }
        return Unit
    }
}
