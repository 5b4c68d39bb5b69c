/*
 * Runs one restaurant card action as a no-argument function: kind 0 books, and any other kind
 * opens the restaurant's about tab. Every path navigates through the owning view holder's context
 * or its openDeepLink.
 */
package crosssell

import br.com.pelsavio.features.ui.crosssell.restaurant.model.CrossSellRestaurantModel
import android.content.Intent
import navigation.NavigationUtils

class RestaurantActionInvoker(
    private val owner: CrossSellRestaurantViewHolder,
    private val item: CrossSellRestaurantModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val link = item.externalReservationLink
                // The external link is used only when isRosewood is true or null and the link is
                // non-empty. For example, isRosewood=false, or a null or "" link, falls back to
                // the booking deep link.
                if (item.isRosewood != false && link != null && link.length != 0) {
                    val context = owner.binding.root.context
                    NavigationUtils.openLink(link) { context.startActivity(it as Intent) }
                } else {
                    // The id and isRosewood values are interpolated as strings, so a null
                    // isRosewood appears as "null" in the query.
                    val deepLink = "cmatarazzo://foods/restaurant/booking?id=${item.id}&isRosewood=${item.isRosewood}"
                    owner.openDeepLink(deepLink)
                }
            }
            else -> {
                val deepLink = "cmatarazzo://foods/restaurant?tab=about&id=${item.id}&isRosewood=${item.isRosewood}"
                owner.openDeepLink(deepLink)
            }
        }
    }
}
