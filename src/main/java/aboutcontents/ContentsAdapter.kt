package aboutcontents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.codec.loadImage
import app.community2.CommunityContentModel
import br.com.pelsavio.communities.databinding.ViewCommunityContentItemBinding

/**
 * The contents a community's about tab shows: each card its cover and text. A tap on a card hands
 * its content to [onClick]; members also get the favourite button, which hands the card's position
 * and content to [onFavorite]. [items] is replaced row by row as favourites change.
 */
class ContentsAdapter(
    private val isMember: Boolean,
    val items: MutableList<CommunityContentModel>,
    private val onFavorite: (Any?, Any?) -> Unit,
    private val onClick: (CommunityContentModel) -> Unit,
) : RecyclerView.Adapter<ContentsAdapter.ContentViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContentViewHolder(
        ViewCommunityContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val content = items[position]
        with(holder.binding) {
            ivContentCover.loadImage(content.image)
            tvContentDescription.text = content.content
            btnFavorite.isVisible = isMember
            btnFavorite.isSelected = content.isFavorite
            btnFavorite.setOnClickListener { onFavorite(holder.bindingAdapterPosition, content) }
            root.setOnClickListener { onClick(content) }
        }
    }

    class ContentViewHolder(val binding: ViewCommunityContentItemBinding) : RecyclerView.ViewHolder(binding.root)
}
