/*
 * Routes values sent to the restaurant list to the activity. With tag 0 the value must be a list
 * event: restaurant navigation starts the intent the event builds, the booking-filter event shows
 * a dialog titled with the restaurant name, and a reservation link goes to the URL opener. Any
 * other tag treats the value as an Intent and starts it.
 */
package restaurant.list.wiring

import android.content.Intent
import app.codec.DialogUtils
import app.navigation.NavigationUtils
import app.rules.NavigateToReleaseBookingFilter
import app.rules.NavigateToReservationLink
import app.rules.NavigateToRestaurant
import app.rules.RestaurantListEvent
import app.ui.dialog.TitleAndDescription
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.list.ui.RestaurantListActivity

class ListEventHandler(private val activity: RestaurantListActivity, private val tag: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The reservation-link branch passes a tag-1 handler, so whatever the URL opener hands
        // that callback is started here as an Intent.
        if (tag != 0) {
            val intent = it as Intent
            activity.startActivity(intent)
            return
        }
        // A value that is not a RestaurantListEvent makes this cast throw; the activity itself is
        // the dialog listener.
        when (val event = it as RestaurantListEvent) {
            is NavigateToRestaurant -> activity.startActivity(
                event.intentFactory(
                    activity
                )
            )

            is NavigateToReleaseBookingFilter -> DialogUtils.show(
                context = activity,
                titleAndDescription = TitleAndDescription(
                    event.restaurantName,
                    activity.getString(R.string.dialog_ruleset_observation)
                ),
                listener = activity
            )

            is NavigateToReservationLink -> NavigationUtils.openUrl(
                event.url,
                ListEventHandler(activity, 1)
            )
        }
    }
}
