/*
 * Click handler for the waitlist status screen, with its action chosen by kind. Kind 0 dispatches
 * OPEN_MENU to the view model and then opens the food menu. Any other kind builds a leave-waitlist
 * dialog from the view model's tracker, restaurant name and id, and shows it.
 */
package waitlist

import android.view.View
import br.com.pelsavio.foods.restaurants.detail.menu.ui.FoodsMenuActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.ui.LeaveWaitlistDialogFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui.WaitlistStatusActivity
import leavewaitlist.LeaveWaitlistOrigin
import app.navigation.actions.ToastStyle

class WaitlistClickListener(private val activity: WaitlistStatusActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val activity = activity
        when (kind) {
            0 -> {
                activity.getViewModel().dispatch(ToastStyle.OPEN_MENU)
                activity.startActivity(FoodsMenuActivity.createIntent(activity))
            }

            else -> {
                // WaitlistStatusObserver kind 11 expects this dialog as its argument. It fills in
                // the description text and sets the dialog's listener.
                val dialog = LeaveWaitlistDialogFragment(
                    WaitlistStatusObserver(activity, 11),
                    LeaveWaitlistOrigin,
                    activity.getViewModel().tracker,
                    activity.getViewModel().restaurantName.value,
                    activity.getViewModel().restaurantId
                )
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
        }
    }
}
