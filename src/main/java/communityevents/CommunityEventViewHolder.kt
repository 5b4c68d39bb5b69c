package communityevents

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.ItemViewCommunityEventBinding

/** A community event's card in a horizontal list. */
class CommunityEventViewHolder(val binding: ItemViewCommunityEventBinding) : RecyclerView.ViewHolder(binding.root)
