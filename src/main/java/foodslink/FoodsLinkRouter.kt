package foodslink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.deeplink.DeepLinkHandler
import app.session.bundle.BundleHolder
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import session.FoodsSession

/**
 * The links of the foods feature (host "foods"): the restaurant list (home), a restaurant (restaurant,
 * with tab, id and isRosewood), its table booking (restaurant/booking, with id and isRosewood), the
 * confirmation of a booking chosen in the filter (confirm) and a reservation's details (booking, with
 * restaurantId, restaurantName and bookingId). The link's query parameters are kept in [bundleHolder]
 * for the screen it opens.
 */
class FoodsLinkRouter(
    private val bundleHolder: BundleHolder,
    private val foodsSession: FoodsSession,
) : DeepLinkHandler {

    override val featureName: String get() = "foods"

    override fun resolveIntent(context: Context, url: Uri): Intent? {
        bundleHolder.bundle = Bundle().apply {
            url.queryParameterNames.forEach { putString(it, url.getQueryParameter(it)) }
        }
        return when (url.path?.trim('/')) {
            "home" -> screen(context, RESTAURANT_LIST_ACTIVITY)
            "restaurant" -> {
                val id = url.getQueryParameter("id") ?: return null
                // The restaurant screen shows the session's restaurant (it completes it from the list)
                // on the tab the link names: "menu", else about.
                if (foodsSession.restaurant?.id != id) {
                    val isRosewood = url.getQueryParameter("isRosewood")?.toBooleanStrictOrNull()
                    foodsSession.restaurant = Restaurant(id, null, null, null, null, null, null, isRosewood)
                }
                foodsSession.source = url.getQueryParameter("tab")
                screen(context, RESTAURANT_ACTIVITY)
            }
            "restaurant/booking" -> {
                val id = url.getQueryParameter("id") ?: return null
                // The booking screen books at the session's restaurant: a link to another one puts it there.
                if (foodsSession.restaurant?.id != id) {
                    val isRosewood = url.getQueryParameter("isRosewood")?.toBooleanStrictOrNull()
                    foodsSession.restaurant = Restaurant(id, null, null, null, null, null, null, isRosewood)
                }
                screen(context, BOOKING_ACTIVITY)
            }
            "confirm" -> screen(context, BOOKING_CONFIRM_ACTIVITY)
            "booking" -> {
                // The reservation's screens (its menu) read the session's restaurant: the link's one goes there.
                val id = url.getQueryParameter("restaurantId")
                if (id != null && foodsSession.restaurant?.id != id) {
                    foodsSession.restaurant = Restaurant(id, null, url.getQueryParameter("restaurantName"), null, null, null, null, null)
                }
                screen(context, BOOKING_MANAGEMENT_ACTIVITY)
            }
            else -> null
        }
    }

    /** The link to a reservation's details. */
    fun bookingDetailsLink(restaurantId: String, restaurantName: String, reservationId: String): String =
        Uri.Builder().scheme(SCHEME).authority(featureName).path("booking")
            .appendQueryParameter("restaurantId", restaurantId)
            .appendQueryParameter("restaurantName", restaurantName)
            .appendQueryParameter("bookingId", reservationId)
            .build().toString()

    /** The link of a booking in the schedules list: its reservation's details. */
    fun buildOrderLink(placeId: String, title: String, itemId: String): String =
        bookingDetailsLink(placeId, title, itemId)

    private fun screen(context: Context, activity: String) = Intent().setClassName(context, activity)

    companion object {
        const val SCHEME = "cmatarazzo"

        // The foods feature's screens the links open.
        private const val FOODS = "br.com.pelsavio.foods.restaurants"
        private const val RESTAURANT_LIST_ACTIVITY = "$FOODS.list.ui.RestaurantListActivity"
        private const val RESTAURANT_ACTIVITY = "$FOODS.detail.restaurant.ui.RestaurantActivity"
        private const val BOOKING_ACTIVITY = "$FOODS.detail.booking.ui.BookingActivity"
        private const val BOOKING_CONFIRM_ACTIVITY = "$FOODS.detail.booking.confirm.ui.BookingConfirmActivity"
        private const val BOOKING_MANAGEMENT_ACTIVITY = "$FOODS.detail.booking.management.ui.BookingManagementActivity"
    }
}
