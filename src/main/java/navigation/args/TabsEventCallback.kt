/*
 * Handles events for the comments tabs screen according to kind. Kind 0 treats the argument as a
 * CommunityEvent and switches both the pager and the tab bar to the all-comments or my-comments
 * page; any other kind navigates up.
 */
package navigation.args

import app.state2.CommunityEvent
import app.state2.ShowMyCommentsTab
import app.state2.ViewModelEvent
import br.com.pelsavio.ui.community.communityContentDetails.comments.allComments.CommunityContentAllCommentsFragment
import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsTabsFragment

class TabsEventCallback(
    private val fragment: CommunityContentCommentsTabsFragment,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(any: Any) {
        when (kind) {
            0 -> {
                // Unchecked cast: with kind 0, an argument that is not a CommunityEvent throws
                // ClassCastException.
                val event = any as CommunityEvent
                when (event) {
                    is ViewModelEvent -> {
                        // The page is found by its fragment type, and its position then drives
                        // both the view pager and the tab layout so they stay in step; if no such
                        // page exists, nothing changes.
                        val target = fragment.pages.value.find { it is CommunityContentAllCommentsFragment }
                        target?.let {
                            val index = fragment.pages.value.indexOf(it)
                            fragment.binding.viewPager.currentItem = index
                            fragment.binding.tabLayout.setSelectedTab(index)
                        }
                    }
                    is ShowMyCommentsTab -> {
                        val target = fragment.pages.value.find { it is CommunityContentMyCommentsFragment }
                        target?.let {
                            val index = fragment.pages.value.indexOf(it)
                            fragment.binding.viewPager.currentItem = index
                            fragment.binding.tabLayout.setSelectedTab(index)
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                fragment.navController.value.navigateUp()
            }
        }
    }
}
