/*
 * Builds the navigation action from the contents list to a content's detail, carrying contentId
 * and communityId. The class cannot be instantiated. Callers use the companion factory, which
 * returns the private action as plain NavDirections.
 */
package br.com.pelsavio.ui.community.communityContents

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.pelsavio.communities.R

/** The contents list's navigation: a content opens its detail screen. */
class CommunityContentsFragmentDirections private constructor() {

    private data class ActionCommunityContentsFragmentToContentDetailFragment(
        val contentId: String,
        val communityId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_communityContentsFragment_to_contentDetailFragment

        /**
         * Each read builds a new Bundle. Its keys are the names the destination receives the
         * values under.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("contentId", contentId)
                putInt("communityId", communityId)
            }
    }

    companion object {
        fun actionCommunityContentsFragmentToContentDetailFragment(contentId: String, communityId: Int): NavDirections =
            ActionCommunityContentsFragmentToContentDetailFragment(contentId, communityId)
    }
}
