/*
 * Handles the see-all buttons of the two community carousels. Both branches log a click_see_all
 * interaction named after their section. Each then navigates to the all-communities screen,
 * passing the section's preSelectedFilters converted to an array.
 */
package app.navigation.args

import app.analytics.events.ShopEvent
import br.com.pelsavio.ui.home.HomeCommunityFragment
import communities.model.CommunitiesModel

class SeeAllCommunitiesAction(
    val fragment: HomeCommunityFragment,
    val section: CommunitiesModel,
    val branch: Int
) : (Boolean) -> Unit {

    /**
     * The Boolean parameter is ignored. Branch 0, the regenerative section, passes true as the
     * first direction argument, and any other branch passes false.
     */
    override fun invoke(p: Boolean) {
        when (branch) {
            0 -> {
                val event = ShopEvent("", "cci", "communities", "exploring", "click_see_all", "communities_feed")
                event.setName("regenerative_communities")
                fragment.analytics.analytics.logInteraction(event)
                fragment.navController.navigate(GoToAllCommunitiesDirections(true, section.preSelectedFilters.toTypedArray()))
            }
            else -> {
                val event = ShopEvent("", "cci", "communities", "exploring", "click_see_all", "communities_feed")
                event.setName("all_communities")
                fragment.analytics.analytics.logInteraction(event)
                fragment.navController.navigate(GoToAllCommunitiesDirections(false, section.preSelectedFilters.toTypedArray()))
            }
        }
    }
}
