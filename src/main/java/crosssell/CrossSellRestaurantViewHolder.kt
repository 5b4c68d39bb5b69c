/*
 * Binds a cross-sell restaurant display card and turns its actions into navigation.
 * bookingRestaurant and openRestaurant each build a RestaurantActionInvoker with kind 0 or 1 and
 * run it at once. The invoker either opens an external link itself or calls back into openDeepLink
 * with an app deep link.
 */
package crosssell

import androidx.recyclerview.widget.RecyclerView
import applinks.AppLinkRouter
import br.com.pelsavio.components.card.DisplayCardAspectRatio
import br.com.pelsavio.features.databinding.ViewCrossSellRestaurantDisplayCardBinding
import br.com.pelsavio.features.ui.crosssell.restaurant.model.CrossSellRestaurantModel

class CrossSellRestaurantViewHolder(
    val appLinkRouter: AppLinkRouter,
    val binding: ViewCrossSellRestaurantDisplayCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts an activity only when canHandle returns true and createIntent gives a non-null
         * intent. Otherwise the call does nothing, with no error and no fallback.
         */
        fun openDeepLink(url: String) {
            val context = binding.root.context
            appLinkRouter.canHandle(url).takeIf { it }
                ?.let { appLinkRouter.createIntent(context, url) }
                ?.let { context.startActivity(it) }
    }

    /** The restaurant's booking: its own reservation page, or the app's booking screen. */
    fun bookingRestaurant(item: CrossSellRestaurantModel) = RestaurantActionInvoker(this, item, 0).invoke()

    /** The restaurant's screen, on its about tab. */
    fun openRestaurant(item: CrossSellRestaurantModel) = RestaurantActionInvoker(this, item, 1).invoke()

    companion object {
        val ASPECT_RATIO = DisplayCardAspectRatio.THREE_BY_FOUR
        val displayCardAspectRatio get() = ASPECT_RATIO
    }
}
