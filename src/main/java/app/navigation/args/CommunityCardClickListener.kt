/*
 * Handles taps on the highlighted community banner's buttons. Both branches open the community
 * page through the fragment and then log interaction events carrying the community's id and name.
 * They differ only in the flag passed to navigateCommunityPage and in which events are logged.
 */
package app.navigation.args

import android.view.View
import app.analytics.events.ShopEvent
import br.com.pelsavio.ui.home.HomeCommunityFragment
import communities.model.CommunityModel

/**
 * branch selects the behaviour: 0 is the view action and any other value is the join action. The
 * feed handler creates one instance of each for every banner it renders.
 */
class CommunityCardClickListener(
    val fragment: HomeCommunityFragment,
    val model: CommunityModel,
    val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                fragment.navigateCommunityPage(model, false)
                // One tap logs two separate events, view_community and then click_card, each with
                // the same id and name.
                val event = ShopEvent("", "cci", "communities", "content_consumption", "view_community", "communities_feed")
                event.setId(model.communityId.toString())
                event.setName(model.communityName)
                fragment.analytics.analytics.logInteraction(event)
                val event2 = ShopEvent("", "cci", "communities", "content_consumption", "click_card", "communities_feed")
                event2.setId(model.communityId.toString())
                event2.setName(model.communityName)
                fragment.analytics.analytics.logInteraction(event2)
                return
            }
            else -> {
                fragment.navigateCommunityPage(model, true)
                val event = ShopEvent("", "cci", "communities", "content_consumption", "join_community", "communities_feed")
                event.setId(model.communityId.toString())
                event.setName(model.communityName)
                fragment.analytics.analytics.logInteraction(event)
                return
            }
        }
    }
}
