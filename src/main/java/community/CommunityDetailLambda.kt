/*
 * Acts as a single callback for a CommunityDetailFragment, choosing its work from the `which`
 * value given at construction. Case 0 builds a share link, opens the system chooser and logs a
 * tracking event. Case 1 takes an about state and switches the loading, failure and success
 * panels. Case 2 takes a membership state and updates the join, leave and share buttons. Any other
 * value calls navigateUp. The only state kept between calls is the app bar listener.
 */
package community

import android.content.Intent
import android.net.Uri
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailFragment
import communityrepo.CommunityDetailRepository
import features.ShareCommunityFeature
import app.codec.ImageLoader.loadImage
import membership.MembershipError
import membership.MembershipLoading
import membership.MembershipState
import membership.MembershipUpdated
import alerts.Snackbars
import toastalert.ToastAlertAction
import toastalert.ToastAlertType
import tracking.TrackingEvent

/**
 * Each instance handles one job, fixed by `which`, so the fragment can create several instances
 * from this one class; `p1` is ignored by cases 0 and 3 and up.
 */
class CommunityDetailLambda(
    @JvmField
    val fragment: CommunityDetailFragment, @JvmField
    val which: Int
) : (Any?) -> Unit {
    /**
     * Holds the listener added by the last Success render, so the next render can remove it first.
     */
    private var appBarListener: CommunityAppBarListener? = null

    /**
     * `p1` must be a CommunityAboutState for case 1 and a MembershipState for case 2, or the cast
     * throws ClassCastException.
     */
    override operator fun invoke(p1: Any?) {
            when (which){
                0 -> {
                    val repo = fragment.tabsItemList.value as CommunityDetailRepository
                    val communityId = fragment.communityId.toString()
                    // The link gets the path segments communities and community plus an id query
                    // parameter, so community 42 ends in /communities/community?id=42.
                    val uri = Uri.parse("https://share.example").buildUpon()
                    uri.appendPath("communities").appendPath("community")
                    uri.appendQueryParameter("id", communityId)
                    val shareUrl = uri.build().toString()

                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    val text = fragment.getString(br.com.pelsavio.communities.R.string.community_share_title)
                    intent.putExtra(Intent.EXTRA_TEXT, "$text $shareUrl")
                    // A null chooser title leaves the system chooser with no custom heading.
                    fragment.startActivity(Intent.createChooser(intent, null))

                    // log share event
                    val tracker = fragment.communityDetailContext.value
                    // The tracking event takes its id and name from the navigation args, not from
                    // fragment.communityId.
                    val argsCommunityId = fragment.args.communityId
                    val argsCommunityName = fragment.args.communityName
                    val event = TrackingEvent("", "cci", "communities", "content_consumption", "share_community", "community_details")
                    event.setItemId(argsCommunityId.toString())
                    event.setName(argsCommunityName)
                    tracker.logger.logInteraction(event)
                }

                1 -> {
            val community = p1 as CommunityAboutState
            when (community) {
                is CommunityDetailEmptyState -> {
                    val b = fragment.binding!!
                    com.bumptech.glide.c_2.b(2131099739, fragment, true)
                    // During pull-to-refresh the refresh spinner already shows progress, so the
                    // current panels are left as they are rather than swapped for the loading
                    // view.
                    if (!b.swipeRefreshLayout.isRefreshing()) {
                        b.toolbar.setVisibility(android.view.View.VISIBLE)
                        b.loadingView.setVisibility(android.view.View.VISIBLE)
                        b.failureView.setVisibility(android.view.View.GONE)
                        b.successView.setVisibility(android.view.View.GONE)
                    }
                }

                is Failure2 -> {
                    val b = fragment.binding!!
                    b.toolbar.setVisibility(android.view.View.VISIBLE)
                    b.loadingView.setVisibility(android.view.View.GONE)
                    b.successView.setVisibility(android.view.View.GONE)
                    // Stops the pull-to-refresh spinner so it doesn't keep running over the error
                    // panel.
                    b.swipeRefreshLayout.setRefreshing(false)
                    b.failureView!!.setVisibility(android.view.View.VISIBLE)
                    b.failureView.setTitle(fragment.getString(br.com.pelsavio.communities.R.string.community_detail_error_title))
                    b.failureView.setMessage(fragment.getString(br.com.pelsavio.communities.R.string.community_detail_error_description))
                    b.failureView.setButtonText(fragment.getString(br.com.pelsavio.communities.R.string.community_detail_error_button_text))
                    // The retry button runs a CommunityDetailButtonLambda created with 2.
                    b.failureView.setButtonAction(
                        CommunityDetailButtonLambda(
                            fragment,
                            2
                        )
                    )
                }

                is Success -> {
                    val data = community.data
                    val b = fragment.binding!!
                    // On success the plain toolbar is hidden and the success view is shown in its
                    // place.
                    b.toolbar.setVisibility(android.view.View.GONE)
                    b.successView.setVisibility(android.view.View.VISIBLE)
                    b.loadingView.setVisibility(android.view.View.GONE)
                    b.failureView.setVisibility(android.view.View.GONE)
                    b.swipeRefreshLayout.setRefreshing(false)
                    val binding = fragment.binding!!
                    fragment.isMember = false
                    fragment.communityData = data
                    // Stores the loaded data on the fragment before filling the header from it.
                    loadImage(binding.ivCoverImage, data.cover)
                    binding.collapsingToolbarLayout.title = data.communityName
                    // Share shows only when ShareCommunityFeature is on and the user is a member.
                    binding.btnShare.setVisibility(if ((fragment.tabsItemList.value as CommunityDetailRepository).featureToggles.isEnabled(ShareCommunityFeature) && data.isMember) android.view.View.VISIBLE else android.view.View.GONE)
                    binding.btnJoinCommunity.setVisibility(if (!data.isMember) android.view.View.VISIBLE else android.view.View.GONE)
                    // Join and leave are hidden for the community whose id equals
                    // fragment.mainTabLayout; for any other community, a member sees leave and a
                    // non-member sees join.
                    binding.btnJoinCommunity.setVisibility(if (!data.isMember && data.communityId != fragment.mainTabLayout) android.view.View.VISIBLE else android.view.View.GONE)
                    binding.btnLeaveCommunity.setVisibility(if (data.isMember&& data.communityId != fragment.mainTabLayout ) android.view.View.VISIBLE else android.view.View.GONE)
                    binding.btnLeaveCommunity.setVisibility(if (data.isMember&& data.communityId != fragment.mainTabLayout ) android.view.View.VISIBLE else android.view.View.GONE)

                    // For that matching community, the share button's bottom margin is set from a
                    // dimension resource.
                    if (data.communityId == fragment.mainTabLayout) {
                        val lp = binding.btnShare.getLayoutParams() as android.widget.FrameLayout.LayoutParams
                        val top = fragment.getResources().getDimensionPixelSize(2131166131)
                        lp.bottomMargin = top
                    }
                    // listen to app bar offset changes
                    appBarListener?.let { binding.appBarLayout.removeOnOffsetChangedListener(it) }
                    val listener = CommunityAppBarListener(binding, fragment, 0)
                    appBarListener = listener
                    binding.appBarLayout.addOnOffsetChangedListener(listener)
                }
            }
                }
                2 -> {val state = p1 as MembershipState
                when (state) {
                    is MembershipLoading -> {
                        val b = fragment.binding!!
                        // The spinner goes on the button for the pending action: join for a
                        // non-member, and leave for a member unless this is the mainTabLayout
                        // community.
                        b.btnJoinCommunity.loading = !state.isMember
                        b.btnLeaveCommunity.loading = state.isMember && fragment.mainTabLayout != fragment.communityId
                    }
                    is MembershipError -> {
                        val b = fragment.binding!!
                        // Both spinners are cleared before the snackbar shows; its action runs a
                        // CommunityDetailButtonLambda created with 3.
                        b.btnJoinCommunity.loading = false
                        b.btnLeaveCommunity.loading = false
                        Snackbars.make(
                            fragment.binding!!.root,
                            fragment.getString(br.com.pelsavio.communities.R.string.community_action_error),
                            ToastAlertType.ERROR,
                            ToastAlertAction(
                                fragment.getString(br.com.pelsavio.communities.R.string.community_detail_error_button_text),
                                CommunityDetailButtonLambda(fragment, 3)
                            ),
                            br.com.pelsavio.components.toastalert.ToastAlertDuration.LONG,
                        ).show()
                    }
                    is MembershipUpdated -> {
                        val b = fragment.binding!!
                        // update membership UI
                        fragment.isMember = false
                        // Visibility is worked out again from state.isMember, so the buttons
                        // follow the new membership without another Success render.
                        b.btnShare.setVisibility(if ((fragment.tabsItemList.value as CommunityDetailRepository).featureToggles.isEnabled(ShareCommunityFeature) && state.isMember) android.view.View.VISIBLE else android.view.View.GONE)
                        b.btnJoinCommunity.loading = false
                        b.btnJoinCommunity.setVisibility(if (!state.isMember && fragment.communityId != fragment.mainTabLayout) android.view.View.VISIBLE else android.view.View.GONE)
                        b.btnLeaveCommunity.loading = false
                        b.btnLeaveCommunity.setVisibility(if (state.isMember && fragment.communityId != fragment.mainTabLayout) android.view.View.VISIBLE else android.view.View.GONE)
                    }
                }
            }
            else -> {
                // Reached for any `which` other than 0, 1 or 2.
                fragment.isHeaderImageLoading.value.navigateUp()
            }
        }
    }
}
