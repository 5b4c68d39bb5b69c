/*
 * Zero-argument callback for the open-map action on the reservation details screen. It dispatches
 * ReservationAction.OpenMapClicked to the fragment's view model, then opens the address link if
 * one exists and the fragment has an activity. ReservationDetailsEvents creates it with index 0
 * for the open-map button and 1 for the open-map row, and both branches do the same work.
 */
package app.booking4

import app.codec.DialogUtils
import app.booking.source.ReservationAction
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.ui.ReservationDetailsFragment
import br.com.pelsavio.foods.restaurants.detail.profile.model.RestaurantAddress

class MapActionCallback(
    val fragment: ReservationDetailsFragment,
    val address: RestaurantAddress,
    val caseIndex: Int
) :
    Function0<Unit> {
    override fun invoke() {
        val action = ReservationAction.OpenMapClicked
        val value = this.caseIndex
        val value2 = this.address
        val value3 = this.fragment
        when (value) {
            0 -> {
                value3.viewModel.dispatch(action)
                val link = value2.link
                if (link != null) {
                    // A detached fragment has no activity, so the link is skipped without any
                    // message.
                    val activity = value3.activity
                    if (activity != null) {
                        DialogUtils.openLink(activity, link)
                    }
                }
            }
            else -> {
                value3.viewModel.dispatch(action)
                val link = value2.link
                if (link != null) {
                    val activity = value3.activity
                    if (activity != null) {
                        DialogUtils.openLink(activity, link)
                    }
                }
            }
        }
    }
}
