/*
 * Fades the detail screens' buttons and recolours their toolbars as the app bar scrolls. One
 * extension function builds the offset listener for the community detail fragment and one builds
 * it for the community event details activity. Both use the same fade formula and split between a
 * fully collapsed toolbar and any other position. The class picks one of them by an integer kind
 * and hands every offset change to it.
 */
package community

import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import br.com.pelsavio.communities.databinding.ActivityCommunityEventDetailsBinding
import br.com.pelsavio.communities.databinding.FragmentCommunityDetailBinding
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailFragment
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsActivity
import kotlin.math.abs

 fun FragmentCommunityDetailBinding.communityAppBarListener(fragment: CommunityDetailFragment) =
    AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

        val alpha = 1 - abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

        // verticalOffset is 0 when the bar is fully expanded and falls to -totalScrollRange when
        // it is collapsed, so alpha runs from 1 down to 0; with a range of 200 and an offset of
        // -50 it is 1 - 50/200 = 0.75.
        btnShare.alpha = alpha
        btnJoinCommunity.alpha = alpha
        btnLeaveCommunity.alpha = alpha

        // -verticalOffset is how far the bar has collapsed, so the first branch matches only at
        // the full range and the second at any shorter distance.
        when {
            // toolbar fully collapsed
            -verticalOffset == appBarLayout.totalScrollRange -> {

                toolbarLayout.setNavigationIconTint(
                    ContextCompat.getColor(fragment.requireContext(), 2131099740)
                )
                toolbarLayout.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), 2131099739)
                )
                com.bumptech.glide.c_2.b(2131099739, fragment, true)
            }
            // toolbar expanded or partially collapsed
            -verticalOffset < appBarLayout.totalScrollRange -> {

                // Below full collapse the toolbar paints no background of its own.
                toolbarLayout.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent)
                )
                toolbarLayout.setNavigationIconTint(
                    ContextCompat.getColor(fragment.requireContext(), 2131099739)
                )
                com.bumptech.glide.c_2.b(android.R.color.transparent, fragment, false)
            }
            verticalOffset == 0 -> {

                if (toolbarLayout.title.isNotEmpty()) {
                    toolbarLayout.title = ""
                }
            }
        }
    }

 fun ActivityCommunityEventDetailsBinding.communityEventAppBarListener(activity: CommunityEventDetailsActivity) =
    AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

        val alpha = 1 - abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

        // Only the confirmation view fades here, by the same formula as the fragment's buttons.
        communityEventIsConfirmed.alpha = alpha

        when {
            // toolbar fully collapsed
            -verticalOffset == appBarLayout.totalScrollRange -> {

                toolbar.setNavigationIconTint(
                    ContextCompat.getColor(activity, 2131099740)
                )
                toolbar.setBackgroundColor(
                    ContextCompat.getColor(activity, 2131099739)
                )
                com.bumptech.glide.c_2.c(activity, android.R.color.transparent, true)
            }
            // toolbar expanded or partially collapsed
            -verticalOffset < appBarLayout.totalScrollRange -> {

                toolbar.setBackgroundColor(
                    ContextCompat.getColor(activity, android.R.color.transparent)
                )
                toolbar.setNavigationIconTint(
                    ContextCompat.getColor(activity, 2131099739)
                )
                com.bumptech.glide.c_2.c(activity, android.R.color.transparent, false)
            }
            verticalOffset == 0 -> {

                if (toolbar.title.isNotEmpty()) {
                    toolbar.title = ""
                }
            }
        }
    }

/**
 * The app bar listener of a community's detail ([kind] 0) or of a community event's details (any
 * other kind), for the binding and the screen showing it.
 */
class CommunityAppBarListener(binding: Any, owner: Any, kind: Int) : AppBarLayout.OnOffsetChangedListener {
    /**
     * The listener is chosen once, at construction. Kind 0 needs the fragment binding and the
     * fragment, and any other kind needs the activity binding and the activity; a mismatch makes
     * the cast throw ClassCastException.
     */
    private val listener = when (kind) {
        0 -> (binding as FragmentCommunityDetailBinding).communityAppBarListener(owner as CommunityDetailFragment)
        else -> (binding as ActivityCommunityEventDetailsBinding).communityEventAppBarListener(owner as CommunityEventDetailsActivity)
    }

    /**
     * Forwards the arguments unchanged to the listener chosen above.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) =
        listener.onOffsetChanged(appBarLayout, verticalOffset)
}
