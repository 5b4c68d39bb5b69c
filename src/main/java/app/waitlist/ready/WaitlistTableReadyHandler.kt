/*
 * Handles the table-ready screen's observed values and click callbacks by kind. A countdown pair
 * updates the timer, and events finish the screen, navigate, ask for leave confirmation or show a
 * toast. A UI state switches the flipper, and the leave dialog gets its texts and listener. The
 * confirmation button and the toast get new handlers of kinds 3 and 4, so this one class serves
 * both first and follow-up callbacks.
 */
package app.waitlist.ready

import app.codec.DialogUtils
import app.toast2.LeaveWaitlistConfirm
import app.toast2.LeaveWaitlistNavigateHome
import app.toast2.LeaveWaitlistSuccess
import app.toast2.ToastAlert
import app.toast2.WaitlistClickInteraction
import app.toast2.WaitlistTableReadyEvent
import app.callbacks2.CallbackDispatcher
import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import app.errors.states.BookingUiState
import android.content.Intent
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.model.LeaveWaitlistResult
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.ui.LeaveWaitlistDialogFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.ui.WaitlistTableReadyActivity
import br.com.pelsavio.foods.restaurants.list.ui.RestaurantListActivity

// kind selects which of the activity's callbacks this instance handles.
class WaitlistTableReadyHandler(
    val activity: WaitlistTableReadyActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null pair is ignored. Otherwise first must be a String and second any Number;
                // for example Pair("5", 42.7) sets the text "5" and progress 42, because toInt
                // truncates.
                val timer = value as Pair<*, *>?
                if (timer != null) {
                    val text = timer.first as String
                    val progress = (timer.second as Number).toInt()
                    activity.binding.tvActivityWaitlistTimerCount.text = text
                    activity.binding.piActivityWaitlistTimerCount.progress = progress
                }
            }

            1 -> {
                val event = value as WaitlistTableReadyEvent
                when (event) {
                    is LeaveWaitlistNavigateHome -> {
                        activity.finish()
                        activity.startActivity(activity.homeIntentFactory.createHomeIntent(activity))
                    }

                    is LeaveWaitlistSuccess -> {
                        activity.setResult(LeaveWaitlistResult.SUCCESS.hashCode())
                        activity.finish()
                    }

                    is LeaveWaitlistConfirm -> {
                        // getString reads these as string resource ids; pressing the dialog's
                        // button runs kind 3 on this activity.
                        val title = activity.getString(2131952641)
                        val description = activity.getString(2131952639)
                        val content = ModalDialogContent(title, description)
                        val buttonText = activity.getString(2131952640)
                        val action = ModalDialogAction(buttonText, WaitlistTableReadyHandler(activity, 3))
                        ModalDialog(activity, content, action).show()
                    }

                    is ToastAlert -> {
                        val style = event.style
                        val root = activity.binding.root
                        // Toast interactions come back through kind 4, which forwards them to the
                        // view model.
                        DialogUtils.showToast(activity, root, style, WaitlistTableReadyHandler(activity, 4))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val state = value as BookingUiState
                // The state's displayedChild picks which child of the flipper is shown.
                activity.binding.vfActivityWaitlistTableReady.displayedChild = state.displayedChild
            }

            3 -> {
                val intent = RestaurantListActivity.createIntent(activity)
                // Assigning flags replaces any that createIntent set. With CLEAR_TOP, an existing
                // RestaurantListActivity in the task has the activities above it removed, and this
                // screen is finished too.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.finish()
            }

            4 -> {
                activity.viewModel.onInteraction(value as WaitlistClickInteraction)
            }

            else -> {
                // Every kind from 5 up, or any negative kind, treats the value as the leave dialog
                // fragment. It fills the title, the description and both button labels from string
                // resources, then sets the fragment's listener.
                val fragment = value as LeaveWaitlistDialogFragment
                val title = fragment.getString(2131952661)
                fragment.binding.tvFragmentDialogChangeWaitlistTitle.text = title
                val description = fragment.getString(2131952658)
                fragment.binding.tvFragmentDialogLeaveWaitlistDescription.text = description
                val leaveText = fragment.getString(2131952659)
                fragment.binding.btFragmentDialogLeaveWaitlistLeave.text = leaveText
                val cancelText = fragment.getString(2131952660)
                fragment.binding.btFragmentDialogLeaveWaitlistCancel.text = cancelText
                fragment.listener = CallbackDispatcher(24, activity)
            }
        }
    }
}
