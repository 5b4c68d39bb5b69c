/*
 * Supplies the no-argument actions of the home community screen, chosen by branch number. Any
 * branch other than 0 reloads the communities through the view model and then logs a try_again
 * interaction with ops_an_error_occurred as its detailing.
 */
package app.navigation.args

import app.analytics.events.ShopEvent
import br.com.pelsavio.ui.home.HomeCommunityFragment

class HomeCommunityRetryAction(
    val fragment: HomeCommunityFragment,
    val branch: Int
) : () -> Any? {

    override fun invoke(): Any {
        when (branch) {
            0 -> {
                // Branch 0 returns the result of com.bumptech.glide.c_2.f for the fragment instead
                // of Unit.
                return com.bumptech.glide.c_2.f(fragment)
            }
            else -> {
                fragment.viewModel.loadCommunities()
                val event =
                    ShopEvent(
                        "sa-cci-feed-1.9",
                        "cci",
                        "communities",
                        "exploring",
                        "try_again",
                        "communities_feed"
                    )
                event.setDetailing("ops_an_error_occurred")
                fragment.analytics.analytics.logInteraction(event)
                return Unit
            }
        }
    }
}
