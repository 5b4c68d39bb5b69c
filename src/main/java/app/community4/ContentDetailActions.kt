/*
 * Bundles several community content detail fragment actions into one no-argument function whose
 * kind picks the branch when it is invoked.
 */
package app.community4

import app.content.CommunityContentDetail
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailFragment
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailViewModel
import com.bumptech.glide.Glide

// Performs the fragment action selected by kind.
class ContentDetailActions(private val fragment: CommunityContentDetailFragment, private val kind: Int) : () -> Any {
  /**
   * Kind 0 returns a Glide request manager, 1 finishes the host activity, 2 toggles the reaction
   * and any other kind reloads the content.
   */
  override operator fun invoke(): Any = when(kind) {
    0 -> Glide.with(fragment)
    1 -> fragment.requireActivity().finish()
    2 -> {
      val contentDetail: CommunityContentDetail? = fragment.contentDetail
      // Without a loaded content detail, kind 2 launches nothing and returns Unit.
      if (contentDetail != null) {
        val viewModel: CommunityContentDetailViewModel = fragment.viewModel
        viewModel.launch(viewModel.dispatcher, ToggleReactionCoroutine(viewModel, contentDetail, null))
      }
      Unit
    }
    else -> fragment.loadContent()
  }
}
