package communityguides

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.ViewHighlightedCommunitiesGuideItemBinding

/** A community guide's avatar and name; [onClick] opens the guide. */
class CommunityGuideViewHolder(
    val binding: ViewHighlightedCommunitiesGuideItemBinding,
    onGuideClick: (Any) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val onClick: (Any) -> Unit = onGuideClick
}
