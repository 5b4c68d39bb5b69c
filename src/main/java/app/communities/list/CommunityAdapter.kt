/*
 * Feeds paged community items into a RecyclerView: each holder gets a freshly inflated item
 * binding, and each bind fills it from the item at that position. Both click callbacks are
 * lateinit, so they must be set before the first holder is created, or onCreateViewHolder throws
 * UninitializedPropertyAccessException. Membership decides which button a row shows: members see
 * only the view button, and everyone else sees only the join button.
 */
package app.communities.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.codec.ImageLoader
import app.culture.events.EventItemCallback
import br.com.pelsavio.communities.databinding.ViewCommunityItemBinding
import communities.model.CommunityModel

/**
 * The callback passed in is cast unchecked to compare CommunityModel items; the annotation only
 * silences the compiler warning for that cast.
 */
@Suppress("UNCHECKED_CAST")
class CommunityAdapter(diffCallback: EventItemCallback) :
    PagingDataAdapter<CommunityModel, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<CommunityModel>) {

    lateinit var onClickJoinCommunity: (CommunityModel) -> Unit
    lateinit var onClickViewCommunity: (CommunityModel) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewCommunityItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommunityViewHolder(binding, onClickJoinCommunity, onClickViewCommunity)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder, which only ever builds
        // CommunityViewHolder.
        val viewHolder = (holder as CommunityViewHolder)
        val item = getItem(position)
        // getItem gives null for a placeholder that has not loaded yet; the row then keeps
        // whatever it last showed.
        item?.let {
            with(viewHolder.binding) {
                tvTitle.text = it.communityName
                tvDescription.text = it.description
                ImageLoader.load(ivCoverImage, it.cover)
                btnJoinCommunity.setOnClickListener {
                    viewHolder.onClickJoinCommunity(item)
                }
                // INVISIBLE rather than GONE keeps the button's space, so every row keeps the same
                // layout whichever button shows.
                btnJoinCommunity.visibility = if (it.isMember) View.INVISIBLE else View.VISIBLE
                btnViewCommunity.setOnClickListener {
                    viewHolder.onClickViewCommunity(item)
                }
                btnViewCommunity.visibility = if (!it.isMember) View.INVISIBLE else View.VISIBLE
            }
        }
    }

}
