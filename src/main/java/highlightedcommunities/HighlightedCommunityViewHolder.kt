package highlightedcommunities

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.ViewHighlightedCommunitiesItemBinding

/** A highlighted community's cover, title and first tag; [onClick] opens the community. */
class HighlightedCommunityViewHolder(
    val binding: ViewHighlightedCommunitiesItemBinding,
    onCommunityClick: (Any) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val onClick: (Any) -> Unit = onCommunityClick
}
