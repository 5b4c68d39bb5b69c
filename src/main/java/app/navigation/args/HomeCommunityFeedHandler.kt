/*
 * Drives the home community screen through one function-typed callback whose branch number picks
 * the job. Branch 0 takes the screen state, switches between the loading, failure and success
 * views, and builds each feed section. For each section it wires an adapter, a see-all button and
 * a touch listener, using new instances of this class whose branch numbers point back here.
 * Branches 1 to 7 serve those wired callbacks by navigating or logging analytics for their
 * section. Each branch casts its argument to the type it expects, so a handler may only be wired
 * where the caller passes that type.
 */
package app.navigation.args

import androidx.core.view.isVisible
import app.analytics.events.ShopEvent
import app.codec.ImageLoader
import app.schedules.viewholders.MixedContentAdapter
import app.ui.setVisible
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.ui.home.HomeCommunityFragment
import communities.model.CommunitiesGuideItemModel
import communities.model.CommunityModel
import kotlin.jvm.internal.Ref
import navigation.GoToGuidesAndHostsDirections

// Each branch is one callback of the home community screen: state rendering, item clicks and carousel scrolls.
class HomeCommunityFeedHandler(
    val fragment: HomeCommunityFragment,
    val branch: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val state = p1 as HomeCommunityState
                when (state) {
                    is CommunityLoadState ->
                        with(fragment.binding!!) {
                            // While a pull-to-refresh is running, the current views are left as
                            // they are. This keeps a swipe-triggered reload from replacing visible
                            // content with the loading view.
                            if (!swipeRefreshLayout.isRefreshing) {
                                loadingView.isVisible = true
                                failureView.isVisible = false
                                successView.isVisible = false
                            }
                        }
                    is FailureState -> {
                        // A network failure picks one pair of string resources and any other
                        // failure picks another. The first of each pair becomes the failure title
                        // and the second its message.
                        val errorTexts = when (state.failure) {
                            is Failure.NetworkError -> {
                                Pair(
                                    fragment.getString(2131952884),
                                    fragment.getString(2131952883)
                                )
                            }
                            else -> {
                                Pair(
                                    fragment.getString(2131951984),
                                    fragment.getString(2131951983)
                                )
                            }
                        }
                        val (title, subtitle) = errorTexts
                        with(fragment.binding!!) {
                            val error = ShopEvent("sa-cci-feed-1.8", "ops_an_error_occurred", "communities_feed", 3)
                            fragment.analytics.analytics.logErrorScenario(error)
                            // The refresh indicator is stopped on both failure and success, so a
                            // swipe-started load ends its spinner when either result arrives.
                            swipeRefreshLayout.setRefreshing(false)
                            loadingView.isVisible = false
                            successView.isVisible = false
                            failureView.isVisible = true
                            failureView.setTitle(title)
                            failureView.setMessage(subtitle)
                            // Branch 1 of HomeCommunityRetryAction reloads the communities through
                            // the view model and logs a try_again event.
                            failureView.setButtonAction(HomeCommunityRetryAction(fragment, 1))
                        }
                    }
                    is SuccessState -> {
                        with(fragment.binding!!) {
                            successView.isVisible = true
                            loadingView.isVisible = false
                            failureView.isVisible = false
                            swipeRefreshLayout.setRefreshing(false)
                            val home = state.data
                            fragment.analytics.analytics.logScreenView(ShopEvent("", "cci", "communities", "communities_feed"))
                            // All four sections follow the same pattern. A null section hides its
                            // container through the elvis branch; otherwise the section is filled
                            // in. List sections are also hidden when their list is empty.
                            home.allCommunities?.let { tmp ->
                                fragment.analytics.trackItemsViewed(tmp.communities)
                                // Visibility depends only on the list being non-empty, while
                                // trackItemsViewed above also runs for an empty list.
                                allCommunities.setVisible(tmp.communities.isNotEmpty())
                                with(allCommunities) {
                                    btnSeeAll.isVisible = tmp.showSeeAll
                                    btnSeeAll.setOnClickListener(SeeAllCommunitiesAction(fragment, tmp, 1))
                                    // Item taps on this carousel come back as branch 3 with a
                                    // CommunityModel. The touch listener reports to branch 4 with
                                    // a String, matching the casts below.
                                    rvAllCommunities.setAdapter(MixedContentAdapter(5, tmp.communities, HomeCommunityFeedHandler(fragment, 3)))
                                    // Each carousel gets its own new Ref.FloatRef, so no float
                                    // state is shared between the carousels' touch listeners.
                                    rvAllCommunities.setOnTouchListener(CarouselTouchListener(Ref.FloatRef(), fragment, rvAllCommunities, HomeCommunityFeedHandler(fragment, 4)))
                                }
                            } ?: allCommunities.setVisible(false)
                            home.communityGuides?.let { tmp ->
                                val guides = tmp.guides
                                // The guides list event is logged only when there is at least one
                                // guide. Ids and names are joined with semicolons; for example,
                                // guides named A and B give the name A;B.
                                if (guides.isNotEmpty()) {
                                    val event = ShopEvent("", "communities_feed", "", 4)
                                    event.setDetailing("list_item")
                                    event.setName(guides.joinToString(";") { it.name })
                                    event.setId(guides.joinToString(";") { it.id })
                                    fragment.analytics.analytics.logGeneric(event)
                                }
                                communitiesGuide.setVisible(guides.isNotEmpty())
                                with(communitiesGuide) {
                                    btnSeeAll.isVisible = tmp.showSeeAll
                                    // The guides see-all button uses branch 5 of this class rather
                                    // than SeeAllCommunitiesAction. Branch 5 navigates to the
                                    // guides and hosts screen.
                                    btnSeeAll.setOnClickListener(HomeCommunityFeedHandler(fragment, 5))
                                    rvCommunitiesGuide.setAdapter(MixedContentAdapter(6, guides, HomeCommunityFeedHandler(fragment, 6)))
                                    rvCommunitiesGuide.setOnTouchListener(CarouselTouchListener(Ref.FloatRef(), fragment, rvCommunitiesGuide, HomeCommunityFeedHandler(fragment, 7)))
                                }
                            } ?: communitiesGuide.setVisible(false)
                            // The banner has no list, so it is shown whenever highLightedCommunity
                            // is non-null. A single_item_card event is logged each time the banner
                            // is rendered.
                            home.highLightedCommunity?.let { tmp ->
                                bannerCard.setVisible(true)
                                with(bannerCard) {
                                    val event = ShopEvent("", "communities_feed", "", 4)
                                    event.setId(tmp.communityId.toString())
                                    event.setName(tmp.communityName)
                                    event.setDetailing("single_item_card")
                                    fragment.analytics.analytics.logGeneric(event)
                                    with(ivBannerImage) {
                                        ImageLoader.load(this, tmp.cover)
                                    }
                                    tvBannerImageSubtitle.setText(tmp.communityName)
                                    tvBannerDescription.setText(tmp.description)
                                    tvBannerImageTitle.setText(fragment.getString(2131951915))
                                    with(btnBannerViewCommunity) {
                                        // isMember makes the view and join buttons mutually
                                        // exclusive. Both open the community page, but the join
                                        // button sets the new-screen flag through branch 1 of
                                        // CommunityCardClickListener.
                                        isVisible = tmp.isMember
                                        text = fragment.getString(2131951936)
                                        setOnClickListener(CommunityCardClickListener(fragment, tmp, 0))
                                    }
                                    with(btnBannerJoinCommunity) {
                                        isVisible = !tmp.isMember
                                        text = fragment.getString(2131951921)
                                        setOnClickListener(CommunityCardClickListener(fragment, tmp, 1))
                                    }
                                }
                            } ?: bannerCard.setVisible(false)
                            home.regenerativeCommunities?.let { tmp ->
                                fragment.analytics.trackItemsViewed(tmp.communities)
                                regenerativeCommunities.setVisible(tmp.communities.isNotEmpty())
                                with(regenerativeCommunities) {
                                    btnSeeAll.isVisible = tmp.showSeeAll
                                    // Branch 0 of SeeAllCommunitiesAction passes true to
                                    // GoToAllCommunitiesDirections, while the all-communities
                                    // button uses branch 1 and passes false. Both forward the
                                    // section's preSelectedFilters.
                                    btnSeeAll.setOnClickListener(SeeAllCommunitiesAction(fragment, tmp, 0))
                                    rvRegenerativeCommunities.setAdapter(MixedContentAdapter(5, tmp.communities, HomeCommunityFeedHandler(fragment, 1)))
                                    rvRegenerativeCommunities.setOnTouchListener(CarouselTouchListener(Ref.FloatRef(), fragment, rvRegenerativeCommunities, HomeCommunityFeedHandler(fragment, 2)))
                                }
                            } ?: regenerativeCommunities.setVisible(false)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val model = p1 as CommunityModel
                // Regenerative and all-communities item taps open the page in place with
                // shoudOpenNewScreen false. They differ only in the tracker call and its label.
                fragment.navigateCommunityPage(model = model, shoudOpenNewScreen = false)
                fragment.analytics.trackRegenerativeCommunities(model, "click_item")
                return Unit
            }
            2 -> {
                // Scroll callbacks carry no model: the String is forwarded as the tracker's label
                // with null in place of the community.
                val displayName = p1 as String
                fragment.analytics.trackRegenerativeCommunities(null, displayName)
                return Unit
            }
            3 -> {
                val model = p1 as CommunityModel
                fragment.navigateCommunityPage(model = model, shoudOpenNewScreen = false)
                fragment.analytics.trackAllCommunities(model, "carousel_click_item")
                return Unit
            }
            4 -> {
                val displayName = p1 as String
                fragment.analytics.trackAllCommunities(null, displayName)
                return Unit
            }
            5 -> {
                // The Boolean argument is only cast and never used, but the cast still fails if
                // the caller passes another type.
                p1 as Boolean
                val event = ShopEvent("", "cci", "communities", "exploring", "click_see_all", "communities_feed")
                event.setName("guides_and_hosts")
                fragment.analytics.analytics.logInteraction(event)
                fragment.navController.navigate(GoToGuidesAndHostsDirections())
                return Unit
            }
            6 -> {
                val model = p1 as CommunitiesGuideItemModel
                // A guide tap only logs; unlike the community branches, it does not navigate.
                fragment.analytics.trackGuidesAndHosts(model, "click_item")
                return Unit
            }
            else -> {
                // This branch serves branch 7, the guides carousel touch listener, and also any
                // other unmatched branch number.
                val displayName = p1 as String
                fragment.analytics.trackGuidesAndHosts(null, displayName)
                return Unit
            }
        }
    }
}
