/*
 * Supplies a value for the comments tabs screen depending on kind. Kind 0 navigates up and returns
 * Unit, kind 1 returns the result of com.bumptech.glide.c_2.f on the fragment, and any other kind
 * builds the two tab pages.
 */
package navigation.args

import app.comments.CommunityContentAllCommentsFragmentArgs
import app.dorlaVex.callbacks.CommunityContentMyCommentsFragmentArgs
import br.com.pelsavio.ui.community.communityContentDetails.comments.allComments.CommunityContentAllCommentsFragment
import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsTabsFragment

class TabsProvider(
    private val fragment: CommunityContentCommentsTabsFragment,
    private val kind: Int
) : () -> Any  {

    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.navController.value.navigateUp()
            Unit
        }
        1 -> {
            com.bumptech.glide.c_2.f(fragment)
        }
        else -> {
            // Both pages get the same communityId and publicationId from the screen's navigation
            // args. The list order, all comments first and then my comments, sets their tab
            // positions.
            listOf(
                CommunityContentAllCommentsFragment().apply {
                    arguments = CommunityContentAllCommentsFragmentArgs(
                        fragment.args.value.communityId,
                        fragment.args.value.publicationId
                    ).toBundle()
                },
                CommunityContentMyCommentsFragment().apply {
                    arguments = CommunityContentMyCommentsFragmentArgs(
                        fragment.args.value.communityId,
                        fragment.args.value.publicationId
                    ).toBundle()
                }
            )
        }
    }
}
