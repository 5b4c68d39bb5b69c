/*
 * Handles a tap on an item in the community about screen: the item's runtime type picks the
 * branch, each branch logs an interaction event through the fragment's tracker, and content items
 * also open their detail screen. The community model given at construction supplies the community
 * fields for both events and for the screen it opens.
 */
package app.community.about

import android.content.Intent
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailActivity
import br.com.pelsavio.ui.community.communityDetails.about.CommunityAboutFragment
import communities.model.CommunityModel
import app.community2.CommunityContentModel
import app.analytics.events.ShopEvent

class AboutItemClickListener<T: Any>(private val fragment: CommunityAboutFragment, private val model: CommunityModel) : (T) -> Unit {
    override fun invoke( item: T ) {

        fragment.run {

            // Items that are neither content nor members match no branch, so nothing is logged and
            // nothing opens.
            when( item ) {
                is CommunityContentModel -> {
                    tracker.analytics.logInteraction(
                        ShopEvent(
                            "sa-cci-details-6.6",
                            "cci",
                            "communities",
                            "content_consumption",
                            "click_card",
                            "community_details"
                        ).apply {
                            setId(item.id)
                            setName(item.content)
                            // Content events carry the community id as text, while member events
                            // below carry the community name.
                            setDetailing(model.communityId.toString())
                            putStringValue( "type", "contents" )
                        }
                    )

                    // When the fragment has no context, the event has already been logged but no
                    // screen is opened.
                    context?.let { context ->
                        startActivity(
                            Intent( context, CommunityContentDetailActivity::class.java ).apply {
                                putExtra( "contentId", item.id )
                                putExtra( "communityId", model.communityId )
                            }
                        )
                    }
                }

                is CommunityMemberModel -> {
                    // Member taps are only logged; no navigation follows.
                    tracker.analytics.logInteraction(
                        ShopEvent(
                            "",
                            "cci",
                            "communities",
                            "content_consumption",
                            "click_card",
                            "community_details"
                        ).apply {
                            setId(item.memberId)
                            setName(item.memberName)
                            setDetailing(model.communityName)
                            putStringValue( "type", "community_members" )
                        }
                    )
                }
            }
        }
    }
}
