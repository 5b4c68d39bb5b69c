/*
 * Keeps an item binding together with the join and view callbacks taken from the adapter, so
 * binding code can reach all three through the holder.
 */
package app.communities.list

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.ViewCommunityItemBinding
import communities.model.CommunityModel

class CommunityViewHolder(
    internal val binding: ViewCommunityItemBinding,
    internal val onClickJoinCommunity: (CommunityModel) -> Unit,
    internal val onClickViewCommunity: (CommunityModel) -> Unit
) :
    RecyclerView.ViewHolder(binding.root)
