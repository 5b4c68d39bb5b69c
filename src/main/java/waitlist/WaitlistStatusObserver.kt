/*
 * Applies one incoming value to the waitlist status screen, with the kind fixed at construction
 * deciding how the untyped argument is read. Most kinds cast it to one expected type and throw on
 * a mismatch: alert outcome, UI state, position, text, party size, phone, image URL or
 * interaction. Kind 9 compares it to a status, and kind 11 takes the leave dialog. Other instances
 * of this class are created along the way: the error path of kind 0 gives kind 10 to a toast, and
 * WaitlistClickListener gives kind 11 to the leave dialog. Any kind outside 0–11 ignores its
 * argument and returns to the restaurant list.
 */
package waitlist

import android.content.Intent
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.model.LeaveWaitlistResult
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.ui.LeaveWaitlistDialogFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatus
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui.WaitlistStatusActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.ui.WaitlistTableReadyActivity
import br.com.pelsavio.foods.restaurants.list.ui.RestaurantListActivity
import app.callbacks2.CallbackDispatcher
import toastalert.ToastAlertView
import uikit.loadRemoteImage
import app.errors.states.BelveVioInteract
import app.errors.states.BookingUiState
import app.toast.ToastAlert
import waitliststate.WaitlistInteraction

class WaitlistStatusObserver(private val activity: WaitlistStatusActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                when (val value = result as ToastAlert) {
                    is ToastAlert.Success -> {
                        activity.startActivity(
                            Intent(activity, WaitlistTableReadyActivity::class.java).apply {
                                // Assigning flags replaces any existing ones rather than adding to
                                // them.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                        activity.finish()
                    }

                    is ToastAlert.Cancel -> activity.clearState()
                    is ToastAlert.Leave -> {
                        activity.setResult(LeaveWaitlistResult.SUCCESS.hashCode())
                        activity.finish()
                    }

                    is ToastAlert.Error -> {
                        // The toast's callback is this class with kind 10, which forwards the
                        // value it receives to the view model as an interaction.
                        ToastAlertView.show(
                            activity,
                            activity.getBinding().root,
                            value.style,
                            WaitlistStatusObserver(activity, 10)
                        )
                    }
                }
            }

            // The UI state picks which child view is shown by its index.
            1 -> activity.getBinding().vfActivityWaitlistStatus.displayedChild =
                (result as BookingUiState).childIndex

            2 -> {
                // English ordinal suffix for the queue position
                val position = result as Int
                activity.getBinding().tvActivityWaitlistStatusPosition.text =
                    if (position % 100 in 11..13) {
                        "${position}th"
                    } else {
                        when (position % 10) {
                            1 -> "${position}st"
                            2 -> "${position}nd"
                            3 -> "${position}rd"
                            else -> "${position}th"
                        }
                    }
            }

            // The leading space separates the time from the label text before it.
            3 -> activity.getBinding().tvActivityWaitlistStatusLastUpdate.text =
                " " + (result as String)

            4 -> activity.getBinding().tvActivityWaitlistStatusRestaurantAddress.text =
                (result as String)

            5 -> {
                activity.getBinding().tvActivityWaitlistStatusPartySize.text =
                    if ((result as Int) == 1) {
                        activity.resources.getString(R.string.format_table_info_one)
                            .format(result)
                    } else {
                        activity.resources.getString(R.string.format_table_info)
                            .format(result)
                    }
            }

            6 -> {
                // Shown as +CC (AA) NNNN-NNNN, with a five-digit block for numbers longer than 12 digits
                val phoneView = activity.getBinding().tvActivityWaitlistStatusUserPhone
                // Every non-digit is dropped first. "1234567890123" (13 digits) becomes "+12 (34)
                // 56789-0123", and "123456789012" becomes "+12 (34) 5678-9012". Fewer than 8
                // digits makes substring throw.
                val digits = Regex("[^0-9]").replace(result as String, "")
                phoneView.text = if (digits.length > 12) {
                    "+" + digits.substring(0, 2) + " (" + digits.substring(2, 4) + ") " +
                        digits.substring(4, 9) + "-" + digits.substring(9)
                } else {
                    "+" + digits.substring(0, 2) + " (" + digits.substring(2, 4) + ") " +
                        digits.substring(4, 8) + "-" + digits.substring(8)
                }
            }

            7 -> {
                // The placeholder drawable is the one passed for a failed load.
                activity.getBinding().ivActivityWaitlistStatusMenuCardImage.loadRemoteImage(
                    result as String,
                    R.drawable.im_error_placeholder
                )
            }

            8 -> activity.getBinding().tvFragmentWaitlistStatusRestaurantName.text =
                (result as String)

            // Only OPEN_TO_JOIN resets the screen; every other status is ignored here.
            9 -> if (result == WaitlistStatus.OPEN_TO_JOIN) {
                activity.clearState()
            }

            // The value must be both a BelveVioInteract and a WaitlistInteraction, or the
            // cast throws.
            10 -> activity.getViewModel().dispatch((result as BelveVioInteract) as WaitlistInteraction)
            11 -> {
                val dialog = result as LeaveWaitlistDialogFragment
                val description = dialog.getString(R.string.leave_waitlist_description)
                dialog.getBinding().tvFragmentDialogLeaveWaitlistDescription.text = description
                // Replaces whatever listener the dialog already had.
                dialog.listener = CallbackDispatcher(23, activity)
            }

            else -> {
                RestaurantListActivity.createIntent(activity).apply {
                    // CLEAR_TOP, set as the only flag, drops the screens above an existing
                    // restaurant list before this activity also finishes.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(this)
                }
                activity.finish()
            }
        }
    }
}
