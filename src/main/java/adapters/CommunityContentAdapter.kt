package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.codec.loadImage
import app.community2.CommunityContentModel
import app.culture.events.EventItemCallback
import app.dates.formatPublicationDate
import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.ViewCommunityContentBinding
import communities.ItemClickListener
import communityfeed.CommunityContentViewHolder

/**
 * A community's contents, a page at a time: each card shows its author, date, picture and text;
 * a tap on a card hands its content to [onContentClicked].
 */
@Suppress("UNCHECKED_CAST")
class CommunityContentAdapter : PagingDataAdapter<CommunityContentModel, CommunityContentViewHolder>(
    EventItemCallback(9) as DiffUtil.ItemCallback<CommunityContentModel>
) {

    var onContentClicked: (CommunityContentModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommunityContentViewHolder(
        ViewCommunityContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) { _, content -> onContentClicked(content) }

    override fun onBindViewHolder(holder: CommunityContentViewHolder, position: Int) {
        // A null item is a placeholder not loaded yet; the row keeps what it showed.
        val content = getItem(position) ?: return
        with(holder.binding) {
            tvUserName.text = content.author?.name.orEmpty()
            ivUserImage.loadImage(content.author?.image, R.drawable.placeholder_avatar_user)
            tvDate.text = formatPublicationDate(content.createdAt)
            tvContentDescription.text = content.content
            ivContentImage.isVisible = content.image.isNotBlank()
            ivContentImage.loadImage(content.image)
            // The first card has no divider above it.
            divider.isVisible = position > 0
            // ItemClickListener's kinds past the guides' (0 to 3) open a content.
            root.setOnClickListener(ItemClickListener(holder, position, content, 4))
        }
    }

    override fun getItemViewType(position: Int) = CommunityContentViewHolder.VIEW_TYPE
}
