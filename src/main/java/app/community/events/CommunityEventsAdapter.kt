/*
 * Feeds paged community events into a RecyclerView list: the paging library supplies the items,
 * EventItemCallback compares them, and each bound row shows dates, image, confirmation badge and
 * title. onItemClick must be set before view holders are created, because each holder keeps the
 * value it was given at creation and binding reads only that copy.
 */
package app.community.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.codec.loadImage
import app.culture.events.EventItemCallback
import app.models.CommunityEventModel
import br.com.pelsavio.communities.databinding.ItemViewCommunityAllEventsBinding

@Suppress("UNCHECKED_CAST")
class CommunityEventsAdapter(diffCallback: EventItemCallback = EventItemCallback(10)) : PagingDataAdapter<CommunityEventModel, CommunityEventViewHolder>(diffCallback as DiffUtil.ItemCallback<CommunityEventModel>) {

    var onItemClick: ((CommunityEventModel) -> Unit)? = null

    override fun onBindViewHolder(holder: CommunityEventViewHolder, position: Int) {
        val communityEvent = getItem(position = position)
        // getItem returns null for a placeholder that has not loaded yet, and such a row keeps
        // whatever it was showing before.
        communityEvent?.let { model ->
            val startDate = com.bumptech.glide.d_2.c(model.startDate).toString()
            val finishDate = com.bumptech.glide.d_2.c(model.finishDate).toString()
            // A single date is shown when the event starts and ends on the same one
            holder.binding.communityEventDate.text = if (startDate != finishDate) "$startDate - $finishDate" else startDate
            holder.binding.communityEventImage.loadImage(model.image)
            holder.binding.communityEventIsConfirmed.visibility = if (model.isConfirmed) View.VISIBLE else View.GONE
            holder.binding.communityEventTitle.text = model.title
            // Only the image reacts to taps, and the new listener captures this row's model,
            // replacing the one set for the holder's previous item.
            holder.onItemClick?.let { onClick -> holder.binding.communityEventImage.setOnClickListener { onClick(model) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityEventViewHolder {
        val w = CommunityEventViewHolder.viewType
        return CommunityEventViewHolder(
            onItemClick = onItemClick,
            binding = ItemViewCommunityAllEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
