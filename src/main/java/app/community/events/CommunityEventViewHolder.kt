/*
 * Holds one event row's inflated binding and the optional click callback that the adapter reads
 * when it binds an event.
 */
package app.community.events

import androidx.recyclerview.widget.RecyclerView
import app.models.CommunityEventModel
import br.com.pelsavio.communities.databinding.ItemViewCommunityAllEventsBinding

class CommunityEventViewHolder(val binding: ItemViewCommunityAllEventsBinding, val onItemClick: ((CommunityEventModel) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }
}
