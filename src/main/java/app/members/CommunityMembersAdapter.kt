package app.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.culture.events.EventItemCallback
import br.com.pelsavio.communities.databinding.CommunityMemberItemBinding
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import com.bumptech.glide.Glide

/**
 * The members list of a community, a page at a time: each row shows the member's avatar and name,
 * and a tap hands the member to the listener set with setOnItemClickListener.
 */
@Suppress("UNCHECKED_CAST")
class CommunityMembersAdapter(
    diffCallback: DiffUtil.ItemCallback<*> = EventItemCallback(11)
) : PagingDataAdapter<CommunityMemberModel, CommunityMembersAdapter.MemberViewHolder>(
    diffCallback as DiffUtil.ItemCallback<CommunityMemberModel>
) {

    private var onItemClick: (CommunityMemberModel) -> Unit = {}

    fun setOnItemClickListener(listener: (CommunityMemberModel) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MemberViewHolder(
        CommunityMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        // A placeholder not loaded yet keeps the row as it is.
        val member = getItem(position) ?: return
        holder.binding.userName.text = member.memberName
        Glide.with(holder.binding.userAvatar).load(member.avatarUrl).into(holder.binding.userAvatar)
        holder.binding.root.setOnClickListener { onItemClick(member) }
    }

    class MemberViewHolder(val binding: CommunityMemberItemBinding) : RecyclerView.ViewHolder(binding.root)
}
