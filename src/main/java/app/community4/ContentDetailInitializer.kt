/*
 * Builds one thing for the community content detail activity when invoked: kind 0 inflates its
 * view binding, and any other kind returns ActivityExtensions.create for it.
 */
package app.community4

import app.codec.ActivityExtensions
import br.com.pelsavio.communities.databinding.ActivityCommunityContentDetailBinding
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailActivity

class ContentDetailInitializer(private val activity: CommunityContentDetailActivity, private val kind: Int) : () -> Any {
  override operator fun invoke(): Any = when(kind) {
    0 -> ActivityCommunityContentDetailBinding.inflate(activity.getLayoutInflater())
    else -> ActivityExtensions.create(activity)
  }
}
