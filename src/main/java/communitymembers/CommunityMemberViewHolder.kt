package communitymembers

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.ViewCommunityMemberItemBinding

/** A community member's avatar and name; [onClick] opens the member. */
class CommunityMemberViewHolder(
    val binding: ViewCommunityMemberItemBinding,
    onCommunityMemberClick: (Any) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val onClick: (Any) -> Unit = onCommunityMemberClick
}
