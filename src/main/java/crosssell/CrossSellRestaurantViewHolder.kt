package crosssell

import androidx.recyclerview.widget.RecyclerView
import applinks.AppLinkRouter
import br.com.pelsavio.components.card.DisplayCardAspectRatio
import br.com.pelsavio.features.databinding.ViewCrossSellRestaurantDisplayCardBinding

class CrossSellRestaurantViewHolder(
    val appLinkRouter: AppLinkRouter,
    val binding: ViewCrossSellRestaurantDisplayCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * If the router cannot handle the URL, no activity is started and nothing is reported.
         */
        fun openDeepLink(url: String) {
            val context = binding.root.context
            appLinkRouter.canHandle(url).takeIf { it }
                ?.let { appLinkRouter.createIntent(context, url) }
                ?.let { context.startActivity(it) }
    }

    companion object {
        val ASPECT_RATIO = DisplayCardAspectRatio.THREE_BY_FOUR
    }
}
