/*
 * Adapts the about fragment to a no-argument function: kind 0 returns the Glide request manager
 * bound to the fragment, and any other kind opens the guides-and-hosts bottom sheet and returns
 * Unit.
 */
package app.community.about

import br.com.pelsavio.ui.community.communityDetails.about.CommunityAboutFragment
import br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet
import com.bumptech.glide.Glide

// kind selects which of the fragment's actions this instance runs
class CommunityAboutAction(
    val fragment: CommunityAboutFragment,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return Glide.with(fragment)
            }
            else -> {
                GuidesAndHostBottomSheet().show(fragment.childFragmentManager, null)
                return Unit
            }
        }
    }
}
