package memberlist

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.CommunityMemberItemBinding
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel

/** A row of a community's member list; [onClick] opens the member. */
class MemberListViewHolder(
    val binding: CommunityMemberItemBinding,
    val onClick: (CommunityMemberModel) -> Unit
) : RecyclerView.ViewHolder(binding.root)
