/*
 * Click listener for an address view on the booking details screen. On click it reports
 * BookingDetailsEvent.AddressClicked to the fragment's view model. Then, if the address has a link
 * and the fragment is still attached to an activity, it opens that link through DialogUtils.
 * caseIndex picks a branch of the when, and both branches run the same steps, so the index does
 * not change the result.
 */
package app.booking4

import android.view.View
import app.booking.source.BookingDetailsEvent
import app.codec.DialogUtils
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.ui.BookingDetailsFragment
import br.com.pelsavio.foods.restaurants.detail.profile.model.RestaurantAddress

class AddressActionListener(
    val fragment: BookingDetailsFragment,
    val address: RestaurantAddress,
    val caseIndex: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val value = this.caseIndex
        val value2 = this.fragment
        val value3 = this.address
        when (value) {
            0 -> {
                // The interaction is reported before the null checks, so it is recorded even when
                // no link gets opened.
                value2.viewModel.onInteract(BookingDetailsEvent.AddressClicked)
                val link = value3.link
                if (link != null) {
                    val activity = value2.activity
                    if (activity != null) {
                        DialogUtils.openLink(
                            activity,
                            link
                        )
                    }
                }
            }
            else -> {
                value2.viewModel.onInteract(BookingDetailsEvent.AddressClicked)
                val link = value3.link
                if (link != null) {
                    val activity = value2.activity
                    if (activity != null) {
                        DialogUtils.openLink(
                            activity,
                            link
                        )
                    }
                }
            }
        }
    }
}
