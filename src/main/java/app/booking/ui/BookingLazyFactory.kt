/*
 * Produces values on demand for BookingActivity: kind 0 inflates the activity's view binding with
 * its layout inflater, and any other kind looks up the navigation host fragment by id in the
 * activity's fragment manager.
 */
package app.booking.ui

import androidx.navigation.fragment.NavHostFragment

import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.ActivityBookingBinding
import br.com.pelsavio.foods.restaurants.detail.booking.ui.BookingActivity

/** Lazy value provider for [BookingActivity]; [kind] selects the binding or the nav host fragment. */
class BookingLazyFactory(
    val activity: BookingActivity,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val tag = BookingActivity.tag
            ActivityBookingBinding.inflate(activity.layoutInflater)
        }

        else -> {
            val tag = BookingActivity.tag
            // If no fragment with this id exists yet, or it is not a NavHostFragment, the cast
            // throws.
            activity.supportFragmentManager
                .findFragmentById(R.id.fcAFoodsRestaurantActivityRestaurantMenuNav) as NavHostFragment
        }
    }
}
