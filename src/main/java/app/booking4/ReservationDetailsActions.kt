/*
 * Runs the parameterless actions of the reservation details screen, with caseIndex choosing which
 * handler runs. Most cases dispatch a ReservationAction to the fragment's view model and may then
 * navigate or start an activity. Case 1 instead returns an inflated view binding, which is why
 * invoke returns Any? rather than Unit. Case 6 hands a ReservationDetailsEvents with index 6 to
 * the cancel-booking flow, which links this class to the event handler's dialog wiring.
 */
package app.booking4

import app.booking.source.ReservationAction
import app.format.CurrencyFormatter
import app.snackbar.Snackbars
import app.util2.openBookingManagementCancelBooking
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentReservationDetailsBinding
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.ui.ReservationDetailsFragment
import br.com.pelsavio.foods.restaurants.detail.menu.ui.FoodsMenuActivity
import toastalert.RetryAction

class ReservationDetailsActions(
    val fragment: ReservationDetailsFragment,
    val caseIndex: Int
) :
    Function0<Any?> {
    override fun invoke(): Any? {
        val caseIndex = this.caseIndex
        val fragment = this.fragment
        when (caseIndex) {
            0 -> {
                val activity = fragment.activity
                if (activity != null) {
                    val onBackPressedDispatcher = activity.onBackPressedDispatcher
                    if (onBackPressedDispatcher != null) {
                        // This goes through the activity's back dispatcher, so any registered back
                        // callbacks run before the default back behaviour.
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
                return Unit
            }
            1 -> {
                return FragmentReservationDetailsBinding.inflate(fragment.getLayoutInflater())
            }
            2 -> {
                fragment.viewModel.dispatch(ReservationAction.AddToCalendarClicked)
                return Unit
            }
            3 -> {
                fragment.viewModel.dispatch(ReservationAction.RetryClicked)
                return Unit
            }
            4 -> {
                fragment.viewModel.dispatch(ReservationAction.EditReservationClicked)
                // The event is dispatched first. Then the editor is reached through the navigation
                // action R.id.openEdit, with no arguments and no options.
                com.bumptech.glide.c_2.f(fragment).navigate(R.id.openEdit, null, null)
                return Unit
            }
            5 -> {
                fragment.viewModel.dispatch(ReservationAction.CheckMenuClicked)
                val context = fragment.getContext()
                if (context != null) {
                    // Without a context the menu activity cannot be started, so the click ends
                    // here after the event has already been dispatched.
                    fragment.startActivity(FoodsMenuActivity.newIntent(context))
                }
                return Unit
            }
            6 -> {
                fragment.openBookingManagementCancelBooking(ReservationDetailsEvents(fragment, 6))
                return Unit
            }
            else -> {
                // Index 7 is bound to the location copy button by ReservationDetailsEvents. It
                // makes the location text selectable and shows a snackbar on the binding's root
                // view with a RetryAction.
                val value = fragment.binding3
                val value2 = value.tvFragmentReservationDetailsLocationDescription
                CurrencyFormatter.makeSelectable(value2)
                val root = fragment.binding3.getRoot()
                val message = fragment.getString(2131952521)
                Snackbars.make(
                    root,
                    message,
                    RetryAction()
                ).show()
                return Unit
            }
        }
    }
}
